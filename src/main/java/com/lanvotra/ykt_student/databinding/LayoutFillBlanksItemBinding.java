/*
 * Binds R.layout.layout_fill_blanks_item: a LinearLayout root with an EditText, an inner
 * LinearLayout and a TextView. inflate builds the tree and passes it to bind. bind resolves the
 * three children by id before constructing anything and throws with the resource name of the first
 * missing one.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutFillBlanksItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so the only path to an instance is bind, after all three lookups have returned
   * non-null views.
   */
  private LayoutFillBlanksItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnswer,
      @NonNull LinearLayout llItem, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.llItem = llItem;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFillBlanksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFillBlanksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation attaches nothing; the optional attach happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fill_blanks_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFillBlanksItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_answer;
      EditText etAnswer = rootView.findViewById(id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. llItem comes from its own id lookup, and
      // findViewById also checks the root itself, so it is the root only if the root carries that
      // id.
      return new LayoutFillBlanksItemBinding((LinearLayout) rootView, etAnswer, llItem, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
