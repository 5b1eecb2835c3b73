/*
 * Turns the fragment_guest_login layout into one object holding typed references to nine of its
 * views plus the root ConstraintLayout. Both inflate overloads end in bind, and bind can also be
 * called directly on a view tree that already exists. bind looks each id up under the root in a
 * fixed order. It either builds the instance through the private constructor or throws on the
 * first id it cannot find, so a constructed binding never holds a null view.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentGuestLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoIn;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RecyclerView rlvGrade;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in; it stores views that bind has already checked for null.
   */
  private FragmentGuestLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGoIn,
      @NonNull EditText etSchoolName, @NonNull EditText etUsername, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llGrade, @NonNull RelativeLayout rlSchool,
      @NonNull RecyclerView rlvGrade, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoIn = btnGoIn;
    this.etSchoolName = etSchoolName;
    this.etUsername = etUsername;
    this.llClose = llClose;
    this.llGrade = llGrade;
    this.rlSchool = rlSchool;
    this.rlvGrade = rlvGrade;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, not the parent; the
    // parent only shapes the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_guest_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_go_in;
      TextView btnGoIn = rootView.findViewById(id);
      if (btnGoIn == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      EditText etSchoolName = rootView.findViewById(id);
      if (etSchoolName == null) {
        break missingId;
      }

      // Example: if et_username is absent, btn_go_in and et_school_name have already passed, id
      // holds R.id.et_username at the break, and the message ends in a name of the form
      // package:id/et_username.
      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rlv_grade;
      RecyclerView rlvGrade = rootView.findViewById(id);
      if (rlvGrade == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // id was found.
      return new FragmentGuestLoginBinding((ConstraintLayout) rootView, btnGoIn, etSchoolName,
          etUsername, llClose, llGrade, rlSchool, rlvGrade, tvSearch, tvTitle);
    }
    // id is set before each break, so it is definitely assigned here; getResourceName turns the
    // int back into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
