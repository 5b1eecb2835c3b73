/*
 * Wraps the fragment_teacher_home_page layout, whose FrameLayout root holds a single required
 * NestedScrollWebView from the app's own view package. inflate builds the tree, and bind checks
 * for that one view before returning. There is no partial state: the only child is either found or
 * the call throws.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.view.NestedScrollWebView;

public final class FragmentTeacherHomePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollWebView webPersonal;

  private FragmentTeacherHomePageBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollWebView webPersonal) {
    this.rootView = rootView;
    this.webPersonal = webPersonal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false; the parent, if any, only informs the layout params.
    View root = inflater.inflate(R.layout.fragment_teacher_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // With just one lookup, id at the throw can only be web_personal.
      id = R.id.web_personal;
      NestedScrollWebView webPersonal = rootView.findViewById(id);
      if (webPersonal == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new FragmentTeacherHomePageBinding((FrameLayout) rootView, webPersonal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
