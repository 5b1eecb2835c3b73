/*
 * Binds the fragment_comment layout: a LinearLayout root with a container under ll_push, an
 * editable field under tv_comment and a text view under tv_push. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up the three children in that order and either
 * constructs the binding or throws, naming the first id it could not find.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPush;

  /**
   * The view under tv_comment must be an EditText or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvComment;

  @NonNull
  public final TextView tvPush;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPush,
      @NonNull EditText tvComment, @NonNull TextView tvPush) {
    this.rootView = rootView;
    this.llPush = llPush;
    this.tvComment = tvComment;
    this.tvPush = tvPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching. Attaching
    // happens on the next line only on request.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // With three lookups, the break can leave id as ll_push, tv_comment or tv_push. Whichever
    // comes first among the absent ones is the one reported.
    missingId: {
      id = R.id.ll_push;
      LinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      EditText tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      // Reached only with all three children found. The root is then cast to LinearLayout.
      return new FragmentCommentBinding((LinearLayout) rootView, llPush, tvComment, tvPush);
    }
    // Reached only through a break, so id is always one of the three checked ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
