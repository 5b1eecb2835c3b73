/*
 * Binds a layout that has only a LinearLayout root and no children looked up by ID, so bind only
 * checks the view and wraps it.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RvlParentEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvlParentEmptyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvlParentEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvlParentEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to the parent below only when asked.
    View root = inflater.inflate(R.layout.rvl_parent_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvlParentEmptyItemBinding bind(@NonNull View rootView) {
    // Nothing else here touches rootView before the cast, and a null value would pass the cast, so
    // this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvlParentEmptyItemBinding((LinearLayout) rootView);
  }
}
