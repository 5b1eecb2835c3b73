/*
 * Binds the fragment_search_share layout: inflate produces the view tree, and bind pulls its three
 * required children into final fields. If any child is absent, bind throws instead of returning a
 * half-filled object, so every field of a returned instance is non-null. getRoot hands back the
 * same root view that bind received.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentSearchShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView title;

  private FragmentSearchShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull RecyclerView rlv, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlv = rlv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result is detached and carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_share, parent, false);
    if (attachToParent) {
      // The view is added by hand after inflation, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block leaves id holding the lookup that failed. Ids are
    // checked in the order btn_close, rlv, title, so only the first missing one is reported.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSearchShareBinding((ConstraintLayout) rootView, btnClose, rlv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
