/*
 * Binds R.layout.layout_audio: a ConstraintLayout root plus two ImageViews, a RelativeLayout and a
 * TextView named in the fields. The inflate overloads build the tree and pass it to bind. bind
 * looks up the four children in declaration order and constructs the binding only once all are
 * found; otherwise it throws with the missing id's resource name.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvTime;

  private LayoutAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageStart,
      @NonNull ImageView imgClose, @NonNull RelativeLayout rlAudio, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.imgClose = imgClose;
    this.rlAudio = rlAudio;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflation never attaches; parent, if given, only
    // supplies LayoutParams, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_start;
      ImageView imageStart = rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here; the cast fails otherwise, even though every
      // child was found.
      return new LayoutAudioBinding((ConstraintLayout) rootView, imageStart, imgClose, rlAudio,
          tvTime);
    }
    // Only reached by a break, with id left at the failed lookup, so the exception names the first
    // missing view; for example a missing img_close is reported before rl_audio and tv_time are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
