/*
 * Binds the fragment_platform_province_login layout, rooted at a LinearLayout, to a holder for a
 * title bar and a WebView. bind wraps the title view in its own LayoutBackTitleBinding and stores
 * that nested binding rather than the raw view. The WebView is stored as found. Inflation follows
 * the same unattached-then-add path as the other bindings.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentPlatformProvinceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final WebView webLogin;

  private FragmentPlatformProvinceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBackTitleBinding title, @NonNull WebView webLogin) {
    this.rootView = rootView;
    this.title = title;
    this.webLogin = webLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformProvinceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformProvinceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_platform_province_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformProvinceLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.title;
      // Fetched as a plain View; only LayoutBackTitleBinding.bind needs its concrete type.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built before web_login is looked up, so it is built even when the
      // WebView later turns out to be missing and the method throws.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.web_login;
      WebView webLogin = rootView.findViewById(id);
      if (webLogin == null) {
        break missingId;
      }

      return new FragmentPlatformProvinceLoginBinding((LinearLayout) rootView, binding_title,
          webLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
