/*
 * Wraps the ConstraintLayout inflated from R.layout.layout_popupwindow_select_school together with
 * its one required child, the rlv_school RecyclerView. Both inflate overloads funnel into bind,
 * which either returns a binding holding both views or throws naming the missing ID.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutPopupwindowSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvSchool;

  private LayoutPopupwindowSelectSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvSchool) {
    this.rootView = rootView;
    this.rlvSchool = rlvSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupwindowSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupwindowSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The false flag keeps the inflater from
    // attaching, so addView below adds the root exactly once when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popupwindow_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupwindowSelectSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rlv_school;
      RecyclerView rlvSchool = rootView.findViewById(id);
      if (rlvSchool == null) {
        break missingId;
      }

      // rlvSchool may be any descendant of the root, since findViewById searches the whole
      // subtree. The root itself must be a ConstraintLayout or this cast throws.
      return new LayoutPopupwindowSelectSchoolBinding((ConstraintLayout) rootView, rlvSchool);
    }
    // Reached only through the break, with id still R.id.rlv_school, the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
