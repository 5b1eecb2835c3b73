/*
 * Binds the fragment_common_dialog3 layout, whose root is a FrameLayout holding a LinearLayout
 * under ll_close and three text views under tv_confirm, tv_content and tv_title. Either inflate
 * overload builds the tree and passes its root to bind. bind checks those four ids in that order
 * and either constructs the binding or throws, naming the first id it could not find.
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

public final class FragmentCommonDialog3Binding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted dialogs, this binding expects a FrameLayout root. bind's final
   * cast enforces that.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout, not a text view, so the view under ll_close must be a LinearLayout or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommonDialog3Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llClose, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. Attaching is a separate step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_dialog3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonDialog3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // ll_close is checked first, so a layout missing both it and tv_title reports ll_close.
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all four views found. A root of a type other than FrameLayout throws
      // ClassCastException here.
      return new FragmentCommonDialog3Binding((FrameLayout) rootView, llClose, tvConfirm,
          tvContent, tvTitle);
    }
    // Reached only by a break, so id names exactly the view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
