/*
 * Binds the rlv_question_record_image_item layout: a LinearLayout root with one ImageView found by
 * the id system_img. The same id is bound in RlvImageItemBinding as well; each bind searches only
 * inside the root it is given, so the two layouts do not interfere. inflate inflates the layout
 * and passes its root to bind.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvQuestionRecordImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView systemImg;

  private RlvQuestionRecordImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView systemImg) {
    this.rootView = rootView;
    this.systemImg = systemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvQuestionRecordImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvQuestionRecordImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from a non-null parent and is added to it only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rlv_question_record_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvQuestionRecordImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.system_img;
      ImageView systemImg = rootView.findViewById(id);
      if (systemImg == null) {
        break missingId;
      }

      return new RlvQuestionRecordImageItemBinding((LinearLayout) rootView, systemImg);
    }
    // Reached only when system_img is not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
