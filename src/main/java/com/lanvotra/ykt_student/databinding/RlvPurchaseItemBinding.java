/*
 * Binds the rlv_purchase_item layout: a ConstraintLayout root with seven TextViews, for last time,
 * order number, pay, pay date, pay time, tvSetMealType and validity. inflate inflates the layout
 * and passes its root to bind. bind looks up each TextView by id in field order and throws a
 * NullPointerException naming the first id it cannot find. Only after all seven are found does it
 * cast the root and build the binding.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSetMealType;

  @NonNull
  public final TextView tvValidity;

  private RlvPurchaseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLastTime, @NonNull TextView tvOrderNum, @NonNull TextView tvPay,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayTime, @NonNull TextView tvSetMealType,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.tvLastTime = tvLastTime;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPayDate = tvPayDate;
    this.tvPayTime = tvPayTime;
    this.tvSetMealType = tvSetMealType;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the root is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rlv_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvPurchaseItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup's value. With tv_pay
    // and tv_validity both missing, for example, the message names tv_pay, because it is checked
    // third and tv_validity seventh.
    missingId: {
      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_type;
      TextView tvSetMealType = rootView.findViewById(id);
      if (tvSetMealType == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = rootView.findViewById(id);
      if (tvValidity == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a missing
      // TextView is reported before a wrong root type.
      return new RlvPurchaseItemBinding((ConstraintLayout) rootView, tvLastTime, tvOrderNum, tvPay,
          tvPayDate, tvPayTime, tvSetMealType, tvValidity);
    }
    // getResourceName expands the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
