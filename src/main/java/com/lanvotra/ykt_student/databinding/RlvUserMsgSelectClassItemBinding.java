/*
 * Binds the class-selection list-item layout, whose LinearLayout root holds one required TextView.
 * inflate builds the tree and passes it to bind, which returns the binding or throws an exception
 * naming the missing ID.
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

public final class RlvUserMsgSelectClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClass;

  private RlvUserMsgSelectClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvUserMsgSelectClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvUserMsgSelectClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind always receives the item's root; attaching, when asked for, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.rlv_user_msg_select_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvUserMsgSelectClassItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing tv_class breaks out to the throw, which names that ID.
    missingId: {
      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new RlvUserMsgSelectClassItemBinding((LinearLayout) rootView, tvClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
