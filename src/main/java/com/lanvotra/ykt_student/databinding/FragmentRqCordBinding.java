/*
 * Gives typed access to the eight child views of the fragment_rq_cord layout. Both inflate
 * overloads end in bind, and a caller that already has the inflated view can call bind directly.
 * bind looks up each required view in a fixed order and builds the object only when every one is
 * found. If any is missing it throws, naming the first missing id. All fields are final and set
 * once in the private constructor, so an instance stays tied to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentRqCordBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to ConstraintLayout there; a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSuccess;

  private FragmentRqCordBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull ImageView imgCode, @NonNull LinearLayout llCode, @NonNull LinearLayout llSuccess,
      @NonNull TextView textView2, @NonNull TextView tvOrderNum, @NonNull TextView tvPayTime,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgCode = imgCode;
    this.llCode = llCode;
    this.llSuccess = llSuccess;
    this.textView2 = textView2;
    this.tvOrderNum = tvOrderNum;
    this.tvPayTime = tvPayTime;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRqCordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRqCordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, so it returns the layout's own root rather than the
    // parent, and the parent only supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rq_cord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRqCordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findViewById searches rootView and its descendants; the first null skips the constructor
      // and falls through to the throw.
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new FragmentRqCordBinding((ConstraintLayout) rootView, btnClose, imgCode, llCode,
          llSuccess, textView2, tvOrderNum, tvPayTime, tvSuccess);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // btn_close is reported by that name rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
