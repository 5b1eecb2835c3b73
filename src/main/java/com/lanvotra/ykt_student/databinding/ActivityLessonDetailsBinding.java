/*
 * Gives typed, non-null access to the views of the activity_lesson_details layout, so screen code
 * can fill them without its own lookups. Either inflate overload builds the tree and hands its
 * root to bind; bind can also take a root inflated elsewhere. bind looks up fifteen children in a
 * fixed order, wraps the included title view in its own binding, and stops with a
 * NullPointerException naming the first id it cannot find. Once built, an instance only holds the
 * references, and getRoot returns the top ConstraintLayout.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lanvotra.ykt_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLessonDetailsBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the exact view passed to bind, cast to ConstraintLayout, and it is
   * what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLesson;

  @NonNull
  public final LinearLayout llTeacherDes;

  @NonNull
  public final LinearLayout llTeachers;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvTeacher;

  @NonNull
  public final RecyclerView rlvTeacherLess;

  /**
   * Nested binding created from the view with id title, not the raw view.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ExpandableTextView tvSubjectDes;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherAge;

  @NonNull
  public final ExpandableTextView tvTeacherDes;

  @NonNull
  public final TextView tvTeacherGrade;

  @NonNull
  public final TextView tvTeacherSchool;

  @NonNull
  public final TextView tvTeacherSubject;

  private ActivityLessonDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLesson, @NonNull LinearLayout llTeacherDes,
      @NonNull LinearLayout llTeachers, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlvTeacher, @NonNull RecyclerView rlvTeacherLess,
      @NonNull LayoutBackTitleBinding title, @NonNull TextView tvDes,
      @NonNull ExpandableTextView tvSubjectDes, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTeacherAge, @NonNull ExpandableTextView tvTeacherDes,
      @NonNull TextView tvTeacherGrade, @NonNull TextView tvTeacherSchool,
      @NonNull TextView tvTeacherSubject) {
    this.rootView = rootView;
    this.imgLesson = imgLesson;
    this.llTeacherDes = llTeacherDes;
    this.llTeachers = llTeachers;
    this.refreshLayout = refreshLayout;
    this.rlvTeacher = rlvTeacher;
    this.rlvTeacherLess = rlvTeacherLess;
    this.title = title;
    this.tvDes = tvDes;
    this.tvSubjectDes = tvSubjectDes;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherAge = tvTeacherAge;
    this.tvTeacherDes = tvTeacherDes;
    this.tvTeacherGrade = tvTeacherGrade;
    this.tvTeacherSchool = tvTeacherSchool;
    this.tvTeacherSubject = tvTeacherSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; parent, if given, only supplies layout params, and
    // the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_lesson_details, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A break from any lookup below skips the return and lands at the exception, and id keeps the
    // id of the view that was not found.
    missingId: {
      id = R.id.img_lesson;
      ImageView imgLesson = rootView.findViewById(id);
      if (imgLesson == null) {
        break missingId;
      }

      id = R.id.ll_teacher_des;
      LinearLayout llTeacherDes = rootView.findViewById(id);
      if (llTeacherDes == null) {
        break missingId;
      }

      id = R.id.ll_teachers;
      LinearLayout llTeachers = rootView.findViewById(id);
      if (llTeachers == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_teacher;
      RecyclerView rlvTeacher = rootView.findViewById(id);
      if (rlvTeacher == null) {
        break missingId;
      }

      id = R.id.rlv_teacher_less;
      RecyclerView rlvTeacherLess = rootView.findViewById(id);
      if (rlvTeacherLess == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because it is the root of an included layout;
      // LayoutBackTitleBinding.bind wraps it only after the null check.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_subject_des;
      // findViewById is generic, so the declared type decides the cast; a view of another class
      // under this id would throw ClassCastException at this assignment rather than reach the null
      // check.
      ExpandableTextView tvSubjectDes = rootView.findViewById(id);
      if (tvSubjectDes == null) {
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

      id = R.id.tv_teacher_des;
      ExpandableTextView tvTeacherDes = rootView.findViewById(id);
      if (tvTeacherDes == null) {
        break missingId;
      }

      id = R.id.tv_teacher_grade;
      TextView tvTeacherGrade = rootView.findViewById(id);
      if (tvTeacherGrade == null) {
        break missingId;
      }

      id = R.id.tv_teacher_school;
      TextView tvTeacherSchool = rootView.findViewById(id);
      if (tvTeacherSchool == null) {
        break missingId;
      }

      id = R.id.tv_teacher_subject;
      TextView tvTeacherSubject = rootView.findViewById(id);
      if (tvTeacherSubject == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is a ConstraintLayout; another root
      // type throws ClassCastException here.
      return new ActivityLessonDetailsBinding((ConstraintLayout) rootView, imgLesson, llTeacherDes,
          llTeachers, refreshLayout, rlvTeacher, rlvTeacherLess, binding_title, tvDes, tvSubjectDes,
          tvSubjectName, tvTeacherAge, tvTeacherDes, tvTeacherGrade, tvTeacherSchool,
          tvTeacherSubject);
    }
    // Lookups run in declaration order, so with both ll_teachers and tv_des absent, id is still
    // R.id.ll_teachers when the block is left, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
