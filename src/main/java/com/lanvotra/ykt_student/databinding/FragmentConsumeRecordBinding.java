/*
 * Binds the fragment_consume_record layout: a LinearLayout root holding a SmartRefreshLayout under
 * refreshLayout and a RecyclerView under rlv_consume_record. Either inflate overload builds the
 * tree and passes its root to bind. bind finds both children by id and either builds the binding
 * or throws, naming whichever is missing first.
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

public final class FragmentConsumeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root found by id, not the root itself, so bind must locate it like any other
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvConsumeRecord;

  private FragmentConsumeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvConsumeRecord) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlvConsumeRecord = rlvConsumeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting a non-null parent supply layout params. Attaching is
    // done below only on request.
    View root = inflater.inflate(R.layout.fragment_consume_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumeRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // refreshLayout is checked before rlv_consume_record, so if both are absent the message names
    // refreshLayout.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_consume_record;
      RecyclerView rlvConsumeRecord = rootView.findViewById(id);
      if (rlvConsumeRecord == null) {
        break missingId;
      }

      // Reached only with both children found. The root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new FragmentConsumeRecordBinding((LinearLayout) rootView, refreshLayout,
          rlvConsumeRecord);
    }
    // Reached only through a break, so id is one of the two checked ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
