/*
 * Binds R.layout.layout_setting by keeping only its ConstraintLayout root, since the class exposes
 * no child views. inflate builds the view and calls bind, which checks the root for null and wraps
 * it without any ID lookups.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutSettingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is bind's only guard. It turns a null
    // argument into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new LayoutSettingBinding((ConstraintLayout) rootView);
  }
}
