/*
 * Exposes the activity_teacher_detail layout as typed fields under a CoordinatorLayout root. The
 * fields are an AppBarLayout, two Guidelines, three ImageViews, two LinearLayouts, three
 * RelativeLayouts, a SlidingTabLayout, the back-title include, nine TextViews and a ViewPager.
 * inflate builds the tree and passes its root to bind, which checks twenty-three ids one after
 * another in field order. Only when all are found does the private constructor receive them. The
 * first missing id stops the search and is reported in the thrown exception.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvotra.ykt_student.R;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The Guideline fields are required like any other: bind throws if either guideline id is
   * absent, even though Guidelines only position siblings in a ConstraintLayout.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * imgHead and imgHeadTitle, like tvTeacherName and tvTeacherNameTitle, are same-typed pairs told
   * apart only by id. A swapped id in the layout would swap these fields without any error.
   */
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHeadTitle;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout llToolBtnBack;

  @NonNull
  public final LinearLayout llToolTitle;

  /**
   * rlFens, rlSchool and rlSubject are found by the ids rl_fens, rl_school and rl_subject. They
   * are checked in that order, after the two LinearLayouts.
   */
  @NonNull
  public final RelativeLayout rlFens;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final SlidingTabLayout stl;

  /**
   * Besides llToolBtnBack and llToolTitle, the layout also carries this included title, held as a
   * LayoutBackTitleBinding; bind requires both.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFens;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherAge;

  @NonNull
  public final TextView tvTeacherGrade;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherNameTitle;

  @NonNull
  public final TextView tvTeacherSchool;

  @NonNull
  public final ViewPager vp;

  /**
   * Takes twenty-four arguments in the same order that bind declares them. Many share a type, so a
   * swapped argument here would still compile.
   */
  private ActivityTeacherDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView imgHead,
      @NonNull ImageView imgHeadTitle, @NonNull ImageView imgSex,
      @NonNull LinearLayout llToolBtnBack, @NonNull LinearLayout llToolTitle,
      @NonNull RelativeLayout rlFens, @NonNull RelativeLayout rlSchool,
      @NonNull RelativeLayout rlSubject, @NonNull SlidingTabLayout stl,
      @NonNull LayoutBackTitleBinding title, @NonNull TextView tvAge, @NonNull TextView tvAttention,
      @NonNull TextView tvFens, @NonNull TextView tvSubjectName, @NonNull TextView tvTeacherAge,
      @NonNull TextView tvTeacherGrade, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherNameTitle, @NonNull TextView tvTeacherSchool,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgHead = imgHead;
    this.imgHeadTitle = imgHeadTitle;
    this.imgSex = imgSex;
    this.llToolBtnBack = llToolBtnBack;
    this.llToolTitle = llToolTitle;
    this.rlFens = rlFens;
    this.rlSchool = rlSchool;
    this.rlSubject = rlSubject;
    this.stl = stl;
    this.title = title;
    this.tvAge = tvAge;
    this.tvAttention = tvAttention;
    this.tvFens = tvFens;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherAge = tvTeacherAge;
    this.tvTeacherGrade = tvTeacherGrade;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherNameTitle = tvTeacherNameTitle;
    this.tvTeacherSchool = tvTeacherSchool;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout params unresolved until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false, so the inflater returns the root rather than parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      // First check: if appBar is missing, no other lookup runs and the message names appBar.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_title;
      ImageView imgHeadTitle = rootView.findViewById(id);
      if (imgHeadTitle == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.ll_tool_btn_back;
      LinearLayout llToolBtnBack = rootView.findViewById(id);
      if (llToolBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_tool_title;
      LinearLayout llToolTitle = rootView.findViewById(id);
      if (llToolTitle == null) {
        break missingId;
      }

      id = R.id.rl_fens;
      RelativeLayout rlFens = rootView.findViewById(id);
      if (rlFens == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_subject;
      RelativeLayout rlSubject = rootView.findViewById(id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The include is turned into its own binding at this point, after twelve earlier lookups
      // have passed and before the nine TextViews are checked.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_fens;
      TextView tvFens = rootView.findViewById(id);
      if (tvFens == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_age;
      TextView tvTeacherAge = rootView.findViewById(id);
      if (tvTeacherAge == null) {
        break missingId;
      }

      id = R.id.tv_teacher_grade;
      TextView tvTeacherGrade = rootView.findViewById(id);
      if (tvTeacherGrade == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name_title;
      TextView tvTeacherNameTitle = rootView.findViewById(id);
      if (tvTeacherNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_school;
      TextView tvTeacherSchool = rootView.findViewById(id);
      if (tvTeacherSchool == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-three views were found.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The CoordinatorLayout cast requires bind to receive the layout's root. findViewById also
      // searches descendants, so a wrong root could pass every lookup and still fail here.
      return new ActivityTeacherDetailBinding((CoordinatorLayout) rootView, appBar, guidelineLeft,
          guidelineRight, imgHead, imgHeadTitle, imgSex, llToolBtnBack, llToolTitle, rlFens,
          rlSchool, rlSubject, stl, binding_title, tvAge, tvAttention, tvFens, tvSubjectName,
          tvTeacherAge, tvTeacherGrade, tvTeacherName, tvTeacherNameTitle, tvTeacherSchool, vp);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if tv_fens
    // alone were missing, the message would end with the tv_fens entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
