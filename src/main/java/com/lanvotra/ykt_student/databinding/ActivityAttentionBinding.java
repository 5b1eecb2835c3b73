/*
 * Gives typed access to the activity_attention layout: a SmartRefreshLayout, a RecyclerView, and
 * the included title layout wrapped in its own binding. inflate creates the tree and passes the
 * root to bind. bind resolves the three children in order and throws, naming the ID, if one is
 * absent.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class ActivityAttentionBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout with a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvAttention;

  /**
   * This field holds the wrapper binding of the included title layout, not its root view.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  private ActivityAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvAttention,
      @NonNull LayoutBackTitleBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlvAttention = rlvAttention;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build LayoutParams, but it never attaches; the view is
    // added afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If rlv_attention is absent, id is left at that value, the message names it, and title is
    // never looked up.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_attention;
      RecyclerView rlvAttention = rootView.findViewById(id);
      if (rlvAttention == null) {
        break missingId;
      }

      id = R.id.title;
      // title is fetched as a plain View because only its root is needed to build the included
      // layout's binding.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The binding is built as soon as the include's root is found; the holder stores this
      // wrapper instead of the raw view.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      return new ActivityAttentionBinding((ConstraintLayout) rootView, refreshLayout, rlvAttention,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
