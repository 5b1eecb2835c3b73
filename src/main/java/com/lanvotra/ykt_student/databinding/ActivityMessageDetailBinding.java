/*
 * Binds the message detail screen. inflate builds activity_message_detail, and bind finds a title
 * TextView, an included back-title bar wrapped in LayoutBackTitleBinding, and a WebView. The first
 * missing id is reported by resource name in a NullPointerException. The root must be a
 * LinearLayout, because the constructor call casts it and getRoot returns that type.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final WebView webContent;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgTitle, @NonNull LayoutBackTitleBinding title,
      @NonNull WebView webContent) {
    this.rootView = rootView;
    this.msgTitle = msgTitle;
    this.title = title;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent, msg_title is reported
      // before title and title before web_content.
      id = R.id.msg_title;
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Created before web_content is checked, so an exception from this nested bind takes
      // precedence over a missing web_content.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, msgTitle, binding_title,
          webContent);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
