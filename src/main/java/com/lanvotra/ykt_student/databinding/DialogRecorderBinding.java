/*
 * Binds the dialog_recorder layout: a LinearLayout root holding an icon ImageView and a label
 * TextView. inflate builds the tree and calls bind. bind looks up the icon and then the label by
 * id, building the binding only when both exist. Otherwise it throws naming the absent id.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class DialogRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idRecorderDialogIcon;

  @NonNull
  public final TextView idRecorderDialogLabel;

  private DialogRecorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView idRecorderDialogIcon,
      @NonNull TextView idRecorderDialogLabel) {
    this.rootView = rootView;
    this.idRecorderDialogIcon = idRecorderDialogIcon;
    this.idRecorderDialogLabel = idRecorderDialogLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters for the root while the root
    // stays detached until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_recorder, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.id_recorder_dialog_icon;
      ImageView idRecorderDialogIcon = (ImageView) rootView.findViewById(id);
      if (idRecorderDialogIcon == null) {
        break missingId;
      }

      // If the icon was found but this returns null, id now holds R.id.id_recorder_dialog_label,
      // so that is the name in the error.
      id = R.id.id_recorder_dialog_label;
      TextView idRecorderDialogLabel = (TextView) rootView.findViewById(id);
      if (idRecorderDialogLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new DialogRecorderBinding((LinearLayout) rootView, idRecorderDialogIcon,
          idRecorderDialogLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
