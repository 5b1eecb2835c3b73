/*
 * Binds the rlv_parent_item layout: a ConstraintLayout root with an ImageView, imgHead, and a
 * TextView, tvParentName. inflate inflates the layout and calls bind. bind finds img_head and then
 * tv_parent_name, throwing a NullPointerException that names the first one missing.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvParentName;

  private RlvParentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvParentName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params and added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rlv_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new RlvParentItemBinding((ConstraintLayout) rootView, imgHead, tvParentName);
    }
    // id is the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
