/*
 * Binds the parent screen's layout. inflate builds activity_parent and passes its root to bind,
 * which finds a divider view, three LinearLayouts, a RecyclerView and an included back-title bar
 * by id. The title bar is wrapped in LayoutBackTitleBinding, and the rest are kept as views. The
 * first absent id ends the lookups with a NullPointerException naming it. Otherwise everything is
 * passed, in constructor order, to a binding whose root is the ConstraintLayout.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class ActivityParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class at the line id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rlvParent;

  @NonNull
  public final LayoutBackTitleBinding title;

  /**
   * Three neighbouring parameters are LinearLayouts, so swapping them in the call from bind would
   * compile but bind the wrong views.
   */
  private ActivityParentBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llParent, @NonNull LinearLayout llRight,
      @NonNull RecyclerView rlvParent, @NonNull LayoutBackTitleBinding title) {
    this.rootView = rootView;
    this.line = line;
    this.llLeft = llLeft;
    this.llParent = llParent;
    this.llRight = llRight;
    this.rlvParent = rlvParent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns activity_parent's own root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups stop at the first null, so the exception names only the earliest absent id in
      // this order.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlv_parent;
      RecyclerView rlvParent = rootView.findViewById(id);
      if (rlvParent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Any exception from LayoutBackTitleBinding.bind propagates from here; the title field holds
      // this binding object, not the included view.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      // The cast requires a ConstraintLayout root, or it throws ClassCastException here after all
      // lookups have succeeded.
      return new ActivityParentBinding((ConstraintLayout) rootView, line, llLeft, llParent,
          llRight, rlvParent, binding_title);
    }
    // Reached only through a break, with id holding the failing lookup's id; getResourceName
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
