/*
 * Binds the RelativeLayout from R.layout.layout_record_audio to three required children: the
 * img_start_small ImageView, the ll_time TextView and the rl_audio RelativeLayout. Callers inflate
 * through either overload or bind an existing view. Both paths end in bind's ordered lookups,
 * which throw on the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class LayoutRecordAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStartSmall;

  @NonNull
  public final TextView llTime;

  @NonNull
  public final RelativeLayout rlAudio;

  private LayoutRecordAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStartSmall, @NonNull TextView llTime, @NonNull RelativeLayout rlAudio) {
    this.rootView = rootView;
    this.imgStartSmall = imgStartSmall;
    this.llTime = llTime;
    this.rlAudio = rlAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_start_small;
      ImageView imgStartSmall = rootView.findViewById(id);
      if (imgStartSmall == null) {
        break missingId;
      }

      id = R.id.ll_time;
      // The view with ID ll_time is read as a TextView. findViewById's generic result is cast to
      // that type, so a view of another type there throws ClassCastException.
      TextView llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      // rlAudio comes from the subtree search and rootView from the argument. The root must itself
      // be a RelativeLayout for this cast to succeed.
      return new LayoutRecordAudioBinding((RelativeLayout) rootView, imgStartSmall, llTime,
          rlAudio);
    }
    // With all three views present this line is never reached. Otherwise id holds the first
    // missing one of img_start_small, ll_time and rl_audio, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
