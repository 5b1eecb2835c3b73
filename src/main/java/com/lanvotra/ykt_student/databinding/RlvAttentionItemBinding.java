/*
 * Wraps one inflated rlv_attention_item layout and exposes its fifteen child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which searches for each view by id under the given root. bind stops at the first view it cannot
 * find and throws. Otherwise it builds the instance through the private constructor. The root must
 * be a ConstraintLayout, since bind casts it, and an instance keeps the views it was built with
 * and never searches again.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvAttentionItemBinding implements ViewBinding {
  /**
   * Held privately and set once; it is the same view that was passed to bind, so getRoot returns
   * exactly the view the children were searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two guidelines are required like any other view, so bind fails if the layout drops either
   * one, even though they only position other views.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RelativeLayout rlFens;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCancel;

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
  public final TextView tvTeacherSchool;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the references without checking.
   */
  private RlvAttentionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imgHead, @NonNull ImageView imgSex, @NonNull RelativeLayout rlFens,
      @NonNull RelativeLayout rlSchool, @NonNull RelativeLayout rlSubject, @NonNull TextView tvAge,
      @NonNull TextView tvCancel, @NonNull TextView tvFens, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTeacherAge, @NonNull TextView tvTeacherGrade,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherSchool) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.rlFens = rlFens;
    this.rlSchool = rlSchool;
    this.rlSubject = rlSubject;
    this.tvAge = tvAge;
    this.tvCancel = tvCancel;
    this.tvFens = tvFens;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherAge = tvTeacherAge;
    this.tvTeacherGrade = tvTeacherGrade;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSchool = tvTeacherSchool;
  }

  /**
   * Returns the ConstraintLayout type rather than View, narrowing the ViewBinding contract so
   * callers need no cast for layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root's
   * layout_width and layout_height from the XML are not applied through this overload.
   */
  @NonNull
  public static RlvAttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand afterwards, because an attaching
   * inflate would return the parent and bind would then search the wrong root. The parent still
   * supplies layout params. When attachToParent is true, parent must not be null, or addView
   * throws.
   */
  @NonNull
  public static RlvAttentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlv_attention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id, searches the root and its descendants, and breaks out of the labelled
   * block on null. The block ends in a return, so the code after it runs only after a break.
   * Example: if img_sex is absent, guideline_left, guideline_right and img_head are found, id is
   * left at R.id.img_sex, the message ends in id/img_sex, and the later ids are never searched.
   */
  @NonNull
  public static RlvAttentionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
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

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tv_teacher_school;
      TextView tvTeacherSchool = rootView.findViewById(id);
      if (tvTeacherSchool == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child has already been found.
      return new RlvAttentionItemBinding((ConstraintLayout) rootView, guidelineLeft,
          guidelineRight, imgHead, imgSex, rlFens, rlSchool, rlSubject, tvAge, tvCancel, tvFens,
          tvSubjectName, tvTeacherAge, tvTeacherGrade, tvTeacherName, tvTeacherSchool);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names exactly
    // which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
