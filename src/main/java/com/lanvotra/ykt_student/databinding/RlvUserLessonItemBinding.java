/*
 * Wraps one inflated lesson list-item layout and holds a typed reference to each of its
 * guidelines, image, linear layouts, nested divider binding and text views, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up every required child by ID in a fixed order, then
 * either builds the binding or throws an exception naming the first absent ID. All fields are
 * final and set once in the private constructor, so a binding always reflects the single tree it
 * was built from.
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

public final class RlvUserLessonItemBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind sets it to the same object as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgHomework;

  /**
   * Binding for the nested divider layout found under R.id.line, so that layout's own children are
   * reached through it, not through this class.
   */
  @NonNull
  public final LayoutDividLineBinding line;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Set from a cast of the root view, not from a lookup, so no missing-ID check guards it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDate;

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

  @NonNull
  public final TextView tvTime;

  private RlvUserLessonItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView imgHomework,
      @NonNull LayoutDividLineBinding line, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llTime, @NonNull ConstraintLayout root, @NonNull TextView tvDate,
      @NonNull TextView tvDesContent, @NonNull TextView tvGoLive,
      @NonNull TextView tvLearningCurrency, @NonNull TextView tvLiveAppointment,
      @NonNull TextView tvLiveAppointmented, @NonNull TextView tvSeeReplay,
      @NonNull TextView tvSubjectName, @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgHomework = imgHomework;
    this.line = line;
    this.llDes = llDes;
    this.llTime = llTime;
    this.root = root;
    this.tvDate = tvDate;
    this.tvDesContent = tvDesContent;
    this.tvGoLive = tvGoLive;
    this.tvLearningCurrency = tvLearningCurrency;
    this.tvLiveAppointment = tvLiveAppointment;
    this.tvLiveAppointmented = tvLiveAppointmented;
    this.tvSeeReplay = tvSeeReplay;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvUserLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvUserLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is always the item's own root,
    // which is what bind expects; the parent is still passed so the root gets LayoutParams that
    // match it.
    View root = inflater.inflate(R.layout.rlv_user_lesson_item, parent, false);
    // A non-null parent is needed whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvUserLessonItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the message after the block names the view that
    // failed; for example, if tv_date is absent, id holds R.id.tv_date when the block is left.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means every required view was found.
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

      id = R.id.line;
      // The divider is fetched as a plain View and handed to LayoutDividLineBinding.bind, which
      // checks that layout's children itself.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      LayoutDividLineBinding binding_line = LayoutDividLineBinding.bind(line);

      id = R.id.ll_des;
      LinearLayout llDes = rootView.findViewById(id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not with
      // the missing-ID exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The same root is cast again for the private field, so rootView and root end up holding one
      // object.
      return new RlvUserLessonItemBinding((ConstraintLayout) rootView, guideline1, guideline2,
          imgHomework, binding_line, llDes, llTime, root, tvDate, tvDesContent, tvGoLive,
          tvLearningCurrency, tvLiveAppointment, tvLiveAppointmented, tvSeeReplay, tvSubjectName,
          tvTeacherName, tvTime);
    }
    // Turns the numeric ID left over from the failed step into its full resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
