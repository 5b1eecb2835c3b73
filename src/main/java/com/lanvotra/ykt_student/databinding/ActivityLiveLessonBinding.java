/*
 * Exposes the views of the activity_live_lesson layout as typed final fields. Three entries are
 * included layouts held as nested bindings: line, rlMessage and title. The two inflate overloads
 * build the tree and pass its root to bind, which can also be given an existing root. bind
 * resolves each child by id in a fixed order, builds the three nested bindings as it reaches them,
 * and hands everything to the private constructor. If any id is missing, no binding is made and a
 * NullPointerException names the first missing id. After construction the object only holds these
 * references; getRoot returns the top ConstraintLayout.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvotra.ykt_student.R;

public final class ActivityLiveLessonBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id line, not the raw view.
   */
  @NonNull
  public final LayoutDividLineBinding line;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDataLeft;

  @NonNull
  public final LinearLayout llDataRight;

  @NonNull
  public final LinearLayout llMoreDate;

  /**
   * Nested binding for the view with id rl_message, of type LayoutMessageBinding even though the
   * field name suggests a RelativeLayout.
   */
  @NonNull
  public final LayoutMessageBinding rlMessage;

  @NonNull
  public final RelativeLayout selectClass;

  @NonNull
  public final SlidingTabLayout stl;

  /**
   * Nested binding built from the view with id title.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPayClass;

  @NonNull
  public final TextView tvRechange;

  @NonNull
  public final TextView tvStudyRecord;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so the only callers are bind's final step, after all twenty children have been found
   * non-null.
   */
  private ActivityLiveLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDividLineBinding line, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDataLeft,
      @NonNull LinearLayout llDataRight, @NonNull LinearLayout llMoreDate,
      @NonNull LayoutMessageBinding rlMessage, @NonNull RelativeLayout selectClass,
      @NonNull SlidingTabLayout stl, @NonNull LayoutBackTitleBinding title,
      @NonNull TextView tvClassName, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvEmpty, @NonNull TextView tvPayClass, @NonNull TextView tvRechange,
      @NonNull TextView tvStudyRecord, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.line = line;
    this.linearLayout2 = linearLayout2;
    this.llData = llData;
    this.llDataLeft = llDataLeft;
    this.llDataRight = llDataRight;
    this.llMoreDate = llMoreDate;
    this.rlMessage = rlMessage;
    this.selectClass = selectClass;
    this.stl = stl;
    this.title = title;
    this.tvClassName = tvClassName;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvEmpty = tvEmpty;
    this.tvPayClass = tvPayClass;
    this.tvRechange = tvRechange;
    this.tvStudyRecord = tvStudyRecord;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; a given parent only supplies layout params here, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_live_lesson, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveLessonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A break from any lookup leaves this block without reaching the return; id keeps the value of
    // the lookup that failed, so the exception after the block can name it.
    missingId: {
      id = R.id.line;
      // Fetched as a plain View because it is the root of an included layout;
      // LayoutDividLineBinding.bind wraps it only once it is known to be non-null.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      LayoutDividLineBinding binding_line = LayoutDividLineBinding.bind(line);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_data_left;
      LinearLayout llDataLeft = rootView.findViewById(id);
      if (llDataLeft == null) {
        break missingId;
      }

      id = R.id.ll_data_right;
      LinearLayout llDataRight = rootView.findViewById(id);
      if (llDataRight == null) {
        break missingId;
      }

      id = R.id.ll_more_date;
      LinearLayout llMoreDate = rootView.findViewById(id);
      if (llMoreDate == null) {
        break missingId;
      }

      id = R.id.rl_message;
      // Same pattern as line: found as a View, checked for null, then wrapped by
      // LayoutMessageBinding.bind.
      View rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }
      LayoutMessageBinding binding_rlMessage = LayoutMessageBinding.bind(rlMessage);

      id = R.id.select_class;
      RelativeLayout selectClass = rootView.findViewById(id);
      if (selectClass == null) {
        break missingId;
      }

      id = R.id.stl;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // id throws ClassCastException here instead of reaching the null check.
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = rootView.findViewById(id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView tvDay2 = rootView.findViewById(id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_pay_class;
      TextView tvPayClass = rootView.findViewById(id);
      if (tvPayClass == null) {
        break missingId;
      }

      id = R.id.tv_rechange;
      TextView tvRechange = rootView.findViewById(id);
      if (tvRechange == null) {
        break missingId;
      }

      id = R.id.tv_study_record;
      TextView tvStudyRecord = rootView.findViewById(id);
      if (tvStudyRecord == null) {
        break missingId;
      }

      id = R.id.tv_week1;
      TextView tvWeek1 = rootView.findViewById(id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tv_week2;
      TextView tvWeek2 = rootView.findViewById(id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; another root type
      // throws ClassCastException here.
      return new ActivityLiveLessonBinding((ConstraintLayout) rootView, binding_line, linearLayout2,
          llData, llDataLeft, llDataRight, llMoreDate, binding_rlMessage, selectClass, stl,
          binding_title, tvClassName, tvDay1, tvDay2, tvEmpty, tvPayClass, tvRechange, tvStudyRecord,
          tvWeek1, tvWeek2, vp);
    }
    // Example: if rl_message and vp are both absent, the earlier rl_message lookup breaks first,
    // so id is R.id.rl_message and vp is never looked up or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
