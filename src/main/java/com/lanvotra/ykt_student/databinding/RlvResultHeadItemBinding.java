/*
 * Binds the rlv_result_head_item layout: a LinearLayout root with four required children, one of
 * which is the project's own SuperCircleView. Inflating always ends in bind. bind checks
 * fl_result, ll_no_result, superview and tv in that order, reports the first one missing by
 * resource name, and only then builds the object.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.view.SuperCircleView;

public final class RlvResultHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final LinearLayout llNoResult;

  /**
   * Typed as SuperCircleView, so the view under superview must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SuperCircleView superview;

  @NonNull
  public final TextView tv;

  private RlvResultHeadItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flResult,
      @NonNull LinearLayout llNoResult, @NonNull SuperCircleView superview, @NonNull TextView tv) {
    this.rootView = rootView;
    this.flResult = flResult;
    this.llNoResult = llNoResult;
    this.superview = superview;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvResultHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvResultHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. Attaching is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rlv_result_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvResultHeadItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // A miss at any step jumps past the constructor with id still set to the failed lookup. For
    // example, a missing tv yields a message ending in id/tv.
    missingId: {
      id = R.id.fl_result;
      FrameLayout flResult = rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.ll_no_result;
      LinearLayout llNoResult = rootView.findViewById(id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.superview;
      SuperCircleView superview = rootView.findViewById(id);
      if (superview == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children have been found.
      return new RlvResultHeadItemBinding((LinearLayout) rootView, flResult, llNoResult, superview,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
