/*
 * Binds the rlv_purchase_empty layout, whose only exposed view is its RelativeLayout root; it is
 * reachable both through getRoot and through llRoot.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvPurchaseEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRoot;

  private RlvPurchaseEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from a non-null parent and is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rlv_purchase_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvPurchaseEmptyBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so bind can fail in only two ways: a null rootView,
    // reported with the message "rootView", or a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRoot is the root itself, so both fields hold one object.
    RelativeLayout llRoot = (RelativeLayout) rootView;

    return new RlvPurchaseEmptyBinding((RelativeLayout) rootView, llRoot);
  }
}
