/*
 * Binds the activity_user_messag layout's twenty child views to public final fields: text inputs,
 * images, containers, a radio group with three buttons, a RecyclerView and two clickable text
 * views. inflate builds the tree and hands its root to bind. bind resolves every view by id from
 * that root in declaration order and stops at the first one that is absent. Each lookup is also a
 * cast, so a view of the wrong type fails with ClassCastException instead of the missing-view
 * error. A binding therefore exists only when every field is non-null.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class ActivityUserMessagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoIn;

  /**
   * Typed as TextView, unlike the other et-prefixed fields, which are EditText. Code that needs
   * EditText methods on it must cast.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final EditText etStudentNumber;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RadioButton rbnMan;

  @NonNull
  public final RadioButton rbnUnknow;

  @NonNull
  public final RadioButton rbnWomen;

  /**
   * bind looks up the group and the three radio buttons each by id from the root, not through one
   * another.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RecyclerView rlvGrade;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stores the twenty views exactly as bind found them. The constructor is private, so bind is the
   * only path that fills these fields.
   */
  private ActivityUserMessagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoIn,
      @NonNull TextView etDate, @NonNull EditText etPhone, @NonNull EditText etSchoolName,
      @NonNull EditText etStudentNumber, @NonNull EditText etUsername, @NonNull ImageView imgAdd,
      @NonNull ImageView imgClose, @NonNull ImageView imgHead, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull RadioButton rbnMan,
      @NonNull RadioButton rbnUnknow, @NonNull RadioButton rbnWomen, @NonNull RadioGroup rgSex,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlSchool,
      @NonNull RecyclerView rlvGrade, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnGoIn = btnGoIn;
    this.etDate = etDate;
    this.etPhone = etPhone;
    this.etSchoolName = etSchoolName;
    this.etStudentNumber = etStudentNumber;
    this.etUsername = etUsername;
    this.imgAdd = imgAdd;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.llHead = llHead;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rbnMan = rbnMan;
    this.rbnUnknow = rbnUnknow;
    this.rbnWomen = rbnWomen;
    this.rgSex = rgSex;
    this.rlDate = rlDate;
    this.rlSchool = rlSchool;
    this.rlvGrade = rlvGrade;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMessagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMessagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout parameters from parent while staying
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_user_messag, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMessagBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. The break
      // therefore always leaves id holding the id of the first view that was not found.
      id = R.id.btn_go_in;
      TextView btnGoIn = (TextView) rootView.findViewById(id);
      if (btnGoIn == null) {
        break missingId;
      }

      // The cast to TextView means an EditText in this slot also passes, since EditText extends
      // TextView.
      id = R.id.et_date;
      TextView etDate = (TextView) rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // A view with this id that is not an EditText throws ClassCastException here rather than
      // reaching the missing-view branch.
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      EditText etSchoolName = (EditText) rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.et_student_number;
      EditText etStudentNumber = (EditText) rootView.findViewById(id);
      if (etStudentNumber == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // Suppose both rbn_man and rbn_women are absent. Only rbn_man is reported, because the break
      // happens at the first null and later ids are never assigned.
      id = R.id.rbn_man;
      RadioButton rbnMan = (RadioButton) rootView.findViewById(id);
      if (rbnMan == null) {
        break missingId;
      }

      id = R.id.rbn_unknow;
      RadioButton rbnUnknow = (RadioButton) rootView.findViewById(id);
      if (rbnUnknow == null) {
        break missingId;
      }

      id = R.id.rbn_women;
      RadioButton rbnWomen = (RadioButton) rootView.findViewById(id);
      if (rbnWomen == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = (RadioGroup) rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = (RelativeLayout) rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = (RelativeLayout) rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      // A null here reports rlv_grade only after all seventeen earlier views have been found.
      id = R.id.rlv_grade;
      RecyclerView rlvGrade = (RecyclerView) rootView.findViewById(id);
      if (rlvGrade == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A different root type throws ClassCastException even
      // when all twenty children were found.
      return new ActivityUserMessagBinding((ConstraintLayout) rootView, btnGoIn, etDate, etPhone,
          etSchoolName, etStudentNumber, etUsername, imgAdd, imgClose, imgHead, llHead, llLeft,
          llRight, rbnMan, rbnUnknow, rbnWomen, rgSex, rlDate, rlSchool, rlvGrade, tvSearch);
    }
    // getResourceName gives the form package:id/entry, so a missing phone field is reported as
    // com.lanvotra.ykt_student:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
