/*
 * Binds the rlv_message_item layout: a FrameLayout root holding a LinearLayout and four TextViews
 * for content, date, tvRedHot and title. inflate inflates the layout and hands its root to bind.
 * bind finds the five children by id in field order and throws a NullPointerException naming the
 * first one it cannot find. Only after all five lookups succeed is the root cast and the binding
 * built.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class RlvMessageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRedHot;

  @NonNull
  public final TextView tvTitle;

  private RlvMessageItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llMessage,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvRedHot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRedHot = tvRedHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from a non-null parent, but it is added to the parent only when
    // attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.rlv_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when both ll_message and tv_date are missing, the error
      // names ll_message.
      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_red_hot;
      TextView tvRedHot = rootView.findViewById(id);
      if (tvRedHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a wrong root type.
      return new RlvMessageItemBinding((FrameLayout) rootView, llMessage, tvContent, tvDate,
          tvRedHot, tvTitle);
    }
    // id holds the value of the failed lookup; getResourceName expands it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
