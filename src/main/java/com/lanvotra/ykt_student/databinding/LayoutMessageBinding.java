/*
 * Gives typed access to R.layout.layout_message: a ConstraintLayout root with a RelativeLayout
 * btnMessage and a TextView tvMessageNumber. inflate creates the views and delegates to bind. bind
 * checks btn_message, then tv_message_number, and builds the binding only when both exist.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnMessage;

  @NonNull
  public final TextView tvMessageNumber;

  private LayoutMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnMessage, @NonNull TextView tvMessageNumber) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.tvMessageNumber = tvMessageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add it to a container
    // to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false regardless of attachToParent leaves attaching to the explicit addView below,
    // so parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_message;
      RelativeLayout btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_number;
      TextView tvMessageNumber = rootView.findViewById(id);
      if (tvMessageNumber == null) {
        break missingId;
      }

      return new LayoutMessageBinding((ConstraintLayout) rootView, btnMessage, tvMessageNumber);
    }
    // id is the failed lookup's id; since btn_message is checked first, a layout missing both
    // views reports btn_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
