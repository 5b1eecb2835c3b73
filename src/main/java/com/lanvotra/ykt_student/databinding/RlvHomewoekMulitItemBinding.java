/*
 * Binds the rlv_homewoek_mulit_item layout, a LinearLayout root with a RecyclerView rlvSelect and
 * a title TextView inside it. bind looks up rlv_select, then tv_title, and throws on the first one
 * missing. The inflate overloads only create the root passed to bind.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvHomewoekMulitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored; nothing here gives the RecyclerView an adapter or layout
   * manager, so callers must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView rlvSelect;

  @NonNull
  public final TextView tvTitle;

  private RlvHomewoekMulitItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlvSelect = rlvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvHomewoekMulitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent only after inflating, so bind always sees the item root; a null parent
   * with attachToParent true fails in addView.
   */
  @NonNull
  public static RlvHomewoekMulitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlv_homewoek_mulit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvHomewoekMulitItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlv_select;
      RecyclerView rlvSelect = rootView.findViewById(id);
      if (rlvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new RlvHomewoekMulitItemBinding((LinearLayout) rootView, rlvSelect, tvTitle);
    }
    // Example: with rlv_select absent, the first lookup breaks at once, id stays at
    // R.id.rlv_select, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
