/*
 * Binds the rlv_homewoek_fill_blanks_item layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, and exposes an inner LinearLayout llBlanks and a TextView tvTitle. bind looks
 * up ll_blanks, then tv_title, and throws on the first one missing. The inflate overloads only
 * produce the root for bind.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvHomewoekFillBlanksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a reference only; nothing here adds children to this container or clears it.
   */
  @NonNull
  public final LinearLayout llBlanks;

  @NonNull
  public final TextView tvTitle;

  private RlvHomewoekFillBlanksItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlanks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBlanks = llBlanks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvHomewoekFillBlanksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds to parent afterwards, so bind works on the item's own root; a
   * true attachToParent with a null parent fails in addView.
   */
  @NonNull
  public static RlvHomewoekFillBlanksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rlv_homewoek_fill_blanks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvHomewoekFillBlanksItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_blanks;
      LinearLayout llBlanks = rootView.findViewById(id);
      if (llBlanks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; a root of any other type throws
      // ClassCastException.
      return new RlvHomewoekFillBlanksItemBinding((LinearLayout) rootView, llBlanks, tvTitle);
    }
    // Example: if tv_title is missing, ll_blanks is found, id is left at R.id.tv_title, and the
    // message names id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
