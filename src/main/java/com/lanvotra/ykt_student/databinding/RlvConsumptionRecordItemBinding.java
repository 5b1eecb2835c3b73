/*
 * Binds the rlv_consumption_record_item layout: a ConstraintLayout root holding four TextViews and
 * a nested layout reached through the binding line. The inflate overloads produce the root and
 * pass it to bind. bind finds line first and binds it, then finds the text views in field order.
 * It throws on the first id with no match.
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

public final class RlvConsumptionRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutDividLineBinding line;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvType;

  private RlvConsumptionRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutDividLineBinding line, @NonNull TextView tvClass, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.line = line;
    this.tvClass = tvClass;
    this.tvDate = tvDate;
    this.tvOrderNum = tvOrderNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand only when asked, so the binding wraps the
   * item root rather than the parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RlvConsumptionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlv_consumption_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvConsumptionRecordItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // The nested layout is bound before any TextView is searched, so an exception from its bind
      // surfaces ahead of a missing tv_class, tv_date, tv_order_num or tv_type.
      LayoutDividLineBinding binding_line = LayoutDividLineBinding.bind(line);

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even though all children were found.
      return new RlvConsumptionRecordItemBinding((ConstraintLayout) rootView, binding_line, tvClass,
          tvDate, tvOrderNum, tvType);
    }
    // Example: if tv_order_num is absent, line, tv_class and tv_date are found, id holds
    // R.id.tv_order_num, and the message names id/tv_order_num; tv_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
