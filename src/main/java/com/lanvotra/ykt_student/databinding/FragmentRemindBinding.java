/*
 * Binds the fragment_remind layout, rooted at a ConstraintLayout, to a holder for two
 * LinearLayouts and the RecyclerView rlv_select_time. Both inflate overloads produce an unattached
 * tree, add it to the parent only when asked, and pass its root to bind. bind searches btn_close,
 * linearLayout and rlv_select_time in that order. It either returns a full holder or throws naming
 * the first id it could not find.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rlvSelectTime;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private FragmentRemindBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rlvSelectTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linearLayout = linearLayout;
    this.rlvSelectTime = rlvSelectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Same R.id.btn_close constant as in FragmentRechargeBinding, but looked up only under this
      // root.
      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Example: if btn_close and linearLayout are found but rlv_select_time is not, id stays at
      // R.id.rlv_select_time for the message below.
      id = R.id.rlv_select_time;
      RecyclerView rlvSelectTime = rootView.findViewById(id);
      if (rlvSelectTime == null) {
        break missingId;
      }

      return new FragmentRemindBinding((ConstraintLayout) rootView, btnClose, linearLayout,
          rlvSelectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
