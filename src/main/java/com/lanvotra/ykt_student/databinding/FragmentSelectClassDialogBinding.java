/*
 * Holds the three required children of the fragment_select_class_dialog layout, whose root must be
 * a ConstraintLayout. The inflate overloads only create the view tree and delegate to bind, which
 * does the lookups and the checks. A returned instance has every field non-null and final. A
 * missing view stops the build with a NullPointerException carrying its resource name.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentSelectClassDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rlvSelectClass;

  private FragmentSelectClassDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rlvSelectClass) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linearLayout = linearLayout;
    this.rlvSelectClass = rlvSelectClass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectClassDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and asking for no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectClassDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null here; it is only handed to the inflater, which does not attach
    // because the third argument is fixed to false.
    View root = inflater.inflate(R.layout.fragment_select_class_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectClassDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rlv_select_class;
      RecyclerView rlvSelectClass = rootView.findViewById(id);
      if (rlvSelectClass == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the bound view's root is
      // another type, even after all lookups succeed.
      return new FragmentSelectClassDialogBinding((ConstraintLayout) rootView, btnClose,
          linearLayout, rlvSelectClass);
    }
    // Reached only by a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
