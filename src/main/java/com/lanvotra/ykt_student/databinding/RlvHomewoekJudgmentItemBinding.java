/*
 * Binds the rlv_homewoek_judgment_item layout under a LinearLayout root and exposes two
 * ImageViews, two LinearLayouts and a title TextView. bind searches the ids in the order
 * img_error, img_yes, ll_error, ll_yes, tv_title. It stops at the first one absent with a
 * NullPointerException. The inflate overloads hand their root to bind.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvHomewoekJudgmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById searches the whole subtree, so these fields are found whether the images sit
   * directly under the root or deeper inside it.
   */
  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView imgYes;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final TextView tvTitle;

  private RlvHomewoekJudgmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgError, @NonNull ImageView imgYes, @NonNull LinearLayout llError,
      @NonNull LinearLayout llYes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.imgYes = imgYes;
    this.llError = llError;
    this.llYes = llYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvHomewoekJudgmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done after inflation so that bind receives the item root and not the parent;
   * attachToParent true needs a non-null parent or addView throws.
   */
  @NonNull
  public static RlvHomewoekJudgmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlv_homewoek_judgment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvHomewoekJudgmentItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_error;
      ImageView imgError = rootView.findViewById(id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.img_yes;
      ImageView imgYes = rootView.findViewById(id);
      if (imgYes == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException after every
      // child lookup has succeeded.
      return new RlvHomewoekJudgmentItemBinding((LinearLayout) rootView, imgError, imgYes, llError,
          llYes, tvTitle);
    }
    // Example: if ll_yes is missing, img_error, img_yes and ll_error are found first, id holds
    // R.id.ll_yes, and the message names id/ll_yes; tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
