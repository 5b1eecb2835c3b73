/*
 * Wraps R.layout.layout_divid_line, whose root is held as a plain View with no child references;
 * inflate creates it and bind wraps it.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutDividLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDividLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.layout_divid_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividLineBinding bind(@NonNull View rootView) {
    // Since the root is kept as a plain View with no cast, this check is the only thing stopping a
    // null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDividLineBinding(rootView);
  }
}
