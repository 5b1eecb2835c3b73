/*
 * Binds the fragment_teacher_live layout: a FrameLayout root holding a SmartRefreshLayout from the
 * scwang library and a RecyclerView. inflate creates the tree, and bind fetches both children by
 * id, failing with the missing resource name if either is absent. The returned object keeps only
 * final references and does no refresh or list setup itself.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTeacherLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvTeacherLess;

  private FragmentTeacherLiveBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvTeacherLess) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlvTeacherLess = rlvTeacherLess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attaching is requested, the root is added below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // refreshLayout is checked before rlv_teacher_less, so if both are absent the exception
      // names refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_teacher_less;
      RecyclerView rlvTeacherLess = rootView.findViewById(id);
      if (rlvTeacherLess == null) {
        break missingId;
      }

      return new FragmentTeacherLiveBinding((FrameLayout) rootView, refreshLayout, rlvTeacherLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
