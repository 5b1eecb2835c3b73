/*
 * Binds R.layout.my_simple_pop_dropdown_item, whose root TextView is also exposed as tvSelect.
 * bind performs no ID lookup; it checks for null and casts the root.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class MySimplePopDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSelect;

  private MySimplePopDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MySimplePopDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySimplePopDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_simple_pop_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySimplePopDropdownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is used directly as tvSelect, with no findViewById, so any View that is not a
    // TextView throws ClassCastException.
    TextView tvSelect = (TextView) rootView;

    // rootView and tvSelect are the same object here, so getRoot() and tvSelect return the same
    // view.
    return new MySimplePopDropdownItemBinding((TextView) rootView, tvSelect);
  }
}
