/*
 * Keeps typed references to the back ImageView and the WebView of the activity_adverte layout.
 * inflate builds the tree and passes it to bind. bind checks both children by ID in order and then
 * constructs the holder; the layout root must be a RelativeLayout.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

@SuppressWarnings("all")
public final class ActivityAdverteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView webVideo;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private ActivityAdverteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull WebView webVideo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.webVideo = webVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdverteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdverteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply LayoutParams. The view is added by hand afterwards, so bind
    // always receives the layout root rather than the parent. attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_adverte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdverteBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If back_button is missing, the break leaves id at that value and web_video is never searched
    // for.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.web_video;
      WebView webVideo = rootView.findViewById(id);
      if (webVideo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityAdverteBinding((RelativeLayout) rootView, backButton, webVideo);
    }
    // The numeric ID is resolved to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
