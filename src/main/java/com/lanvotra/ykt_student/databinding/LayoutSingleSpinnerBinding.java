/*
 * Binds the LinearLayout from R.layout.layout_single_spinner and its single rlv_spinner
 * RecyclerView. Either inflate overload inflates the layout and passes the root to bind, which
 * finds the RecyclerView or throws naming its ID.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutSingleSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvSpinner;

  private LayoutSingleSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSpinner) {
    this.rootView = rootView;
    this.rlvSpinner = rlvSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, as in the one-argument overload.
    View root = inflater.inflate(R.layout.layout_single_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rlv_spinner;
      RecyclerView rlvSpinner = rootView.findViewById(id);
      if (rlvSpinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The RecyclerView may sit at any depth beneath it.
      return new LayoutSingleSpinnerBinding((LinearLayout) rootView, rlvSpinner);
    }
    // There is only one lookup, so a failure here always reports rlv_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
