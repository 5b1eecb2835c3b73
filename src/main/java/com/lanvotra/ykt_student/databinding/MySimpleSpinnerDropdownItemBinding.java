/*
 * Binds R.layout.my_simple_spinner_dropdown_item, whose root is a CheckedTextView that is also
 * exposed as text1. Both inflate overloads reach bind, which null-checks and casts the root
 * instead of searching by ID. As a result, getRoot() and text1 return the same view.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class MySimpleSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private MySimpleSpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MySimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySimpleSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_simple_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySimpleSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // This is bind's only validation, since there are no child IDs that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is cast directly, the layout's root element must be a CheckedTextView; a
    // plain TextView fails here with ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new MySimpleSpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
