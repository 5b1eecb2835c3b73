/*
 * Binds the fragment_question_record layout, rooted at a LinearLayout, to a holder for a
 * SmartRefreshLayout and the RecyclerView rlv_record. bind searches the given tree for
 * refreshLayout and then rlv_record. It returns a holder with both, or throws with the resource
 * name of the first one absent. Both inflate overloads end in bind.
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

public final class FragmentQuestionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvRecord;

  private FragmentQuestionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvRecord) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlvRecord = rlvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the addView below,
    // so bind never sees the parent itself.
    View root = inflater.inflate(R.layout.fragment_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // R.id.refreshLayout is the same constant used by FragmentPurchaseRecordBinding; the search
      // is limited to this root, so the shared id does not mix the two layouts' views.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_record;
      RecyclerView rlvRecord = rootView.findViewById(id);
      if (rlvRecord == null) {
        break missingId;
      }

      return new FragmentQuestionRecordBinding((LinearLayout) rootView, refreshLayout, rlvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
