/*
 * Binds the fragment_purchase_record layout, rooted at a LinearLayout, to a holder for a
 * SmartRefreshLayout and the RecyclerView rlv_pay_record. inflate builds the view tree without
 * attaching and hands its root to bind. bind looks up refreshLayout and then rlv_pay_record, and
 * either returns a holder with both or throws naming the first missing id.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in FragmentLiveLessonBinding, the refresh layout here is a child found by id, not the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvPayRecord;

  private FragmentPurchaseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvPayRecord) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlvPayRecord = rlvPayRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // findViewById's result is cast to the assigned type, so a view with this id of another
      // class throws ClassCastException rather than reporting a missing view.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_pay_record;
      RecyclerView rlvPayRecord = rootView.findViewById(id);
      if (rlvPayRecord == null) {
        break missingId;
      }

      // If both views exist but the root is not a LinearLayout, this cast throws even though no id
      // is missing.
      return new FragmentPurchaseRecordBinding((LinearLayout) rootView, refreshLayout, rlvPayRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
