/*
 * Binds the activity_privacy layout to typed references: a RelativeLayout root holding a
 * ProgressBar, an included title layout and a WebView. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required child by id. It then either returns
 * a binding holding all of them or throws, naming the first id it did not find. Instances are made
 * only through bind, so every field is set once and is never null.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final WebView webview;

  /**
   * Private, so that the only way to build an instance is through bind, after it has checked each
   * view.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull LayoutBackTitleBinding title, @NonNull WebView webview) {
    this.rootView = rootView;
    this.pb = pb;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // while parent still supplies layout params. Because the root is then attached by hand, parent
    // must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, so bind must receive the layout's root,
      // not one of its children.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, pb, binding_title, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
