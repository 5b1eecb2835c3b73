/*
 * Wraps the activity_re_play layout, whose ConstraintLayout root must contain one MyExoPlayerView
 * with id my_video. inflate builds the tree and passes its root to bind. bind finds that one view
 * and either returns a binding or throws, naming the id.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.davidplayer.myview.MyExoPlayerView;
import com.lanvotra.ykt_student.R;

public final class ActivityRePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyExoPlayerView myVideo;

  private ActivityRePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyExoPlayerView myVideo) {
    this.rootView = rootView;
    this.myVideo = myVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root from
    // parent's layout params, yet still return the root itself. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_re_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRePlayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.my_video;
      MyExoPlayerView myVideo = rootView.findViewById(id);
      if (myVideo == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root; any other view type makes this cast fail with
      // ClassCastException.
      return new ActivityRePlayBinding((ConstraintLayout) rootView, myVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
