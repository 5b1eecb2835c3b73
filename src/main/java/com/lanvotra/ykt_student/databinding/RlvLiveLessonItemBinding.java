/*
 * Binds the rlv_live_lesson_item layout to fourteen public fields: two Guidelines, an ImageView, a
 * LinearLayout, nine TextViews and the root ConstraintLayout, which is also exposed as root.
 * inflate inflates the layout and hands it to bind. bind looks the children up by id in field
 * order and stops at the first one missing, throwing a NullPointerException that names it. Only
 * when every lookup succeeds does it cast the root and call the private constructor, which stores
 * each view unchanged.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvLiveLessonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are looked up like any other child, so a layout without them fails in bind
   * even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgHomework;

  @NonNull
  public final LinearLayout llDes;

  /**
   * This field is a TextView; the view with id ll_time must be a TextView, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView llTime;

  /**
   * Same object as rootView; bind casts the root instead of finding it by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesContent;

  @NonNull
  public final TextView tvGoLive;

  @NonNull
  public final TextView tvLearningCurrency;

  @NonNull
  public final TextView tvLiveAppointment;

  @NonNull
  public final TextView tvLiveAppointmented;

  @NonNull
  public final TextView tvSeeReplay;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherName;

  private RlvLiveLessonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView imgHomework,
      @NonNull LinearLayout llDes, @NonNull TextView llTime, @NonNull ConstraintLayout root,
      @NonNull TextView tvDesContent, @NonNull TextView tvGoLive,
      @NonNull TextView tvLearningCurrency, @NonNull TextView tvLiveAppointment,
      @NonNull TextView tvLiveAppointmented, @NonNull TextView tvSeeReplay,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgHomework = imgHomework;
    this.llDes = llDes;
    this.llTime = llTime;
    this.root = root;
    this.tvDesContent = tvDesContent;
    this.tvGoLive = tvGoLive;
    this.tvLearningCurrency = tvLearningCurrency;
    this.tvLiveAppointment = tvLiveAppointment;
    this.tvLiveAppointmented = tvLiveAppointmented;
    this.tvSeeReplay = tvSeeReplay;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvLiveLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvLiveLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from a non-null parent but is added to it only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.rlv_live_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvLiveLessonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, with id holding that
    // lookup's value. Checks run in field order, so with both tv_go_live and tv_see_replay
    // missing, the message names tv_go_live.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_homework;
      ImageView imgHomework = rootView.findViewById(id);
      if (imgHomework == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_time;
      TextView llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException before the tv_ lookups are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_des_content;
      TextView tvDesContent = rootView.findViewById(id);
      if (tvDesContent == null) {
        break missingId;
      }

      id = R.id.tv_go_live;
      TextView tvGoLive = rootView.findViewById(id);
      if (tvGoLive == null) {
        break missingId;
      }

      id = R.id.tv_learning_currency;
      TextView tvLearningCurrency = rootView.findViewById(id);
      if (tvLearningCurrency == null) {
        break missingId;
      }

      id = R.id.tv_live_appointment;
      TextView tvLiveAppointment = rootView.findViewById(id);
      if (tvLiveAppointment == null) {
        break missingId;
      }

      id = R.id.tv_live_appointmented;
      TextView tvLiveAppointmented = rootView.findViewById(id);
      if (tvLiveAppointmented == null) {
        break missingId;
      }

      id = R.id.tv_see_replay;
      TextView tvSeeReplay = rootView.findViewById(id);
      if (tvSeeReplay == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and as root, so getRoot and the root field return
      // the same view.
      return new RlvLiveLessonItemBinding((ConstraintLayout) rootView, guideline1, guideline2,
          imgHomework, llDes, llTime, root, tvDesContent, tvGoLive, tvLearningCurrency,
          tvLiveAppointment, tvLiveAppointmented, tvSeeReplay, tvSubjectName, tvTeacherName);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
