/*
 * Gives typed access to R.layout.fragment_update: a ConstraintLayout root and the seven child
 * views held in the public fields. Callers either use an inflate overload, which builds the tree
 * and passes it to bind, or call bind on a tree that already exists. bind resolves every child by
 * id before constructing anything, so an instance never holds a null view; a missing id makes it
 * throw instead.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPbProcess;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances only come from bind after all seven lookups have returned views.
   */
  private FragmentUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull TextView btnUpdate, @NonNull ProgressBar pb, @NonNull TextView tvContent,
      @NonNull TextView tvPbProcess, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.pb = pb;
    this.tvContent = tvContent;
    this.tvPbProcess = tvPbProcess;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so parent only supplies LayoutParams; the
    // addView below attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pb_process;
      TextView tvPbProcess = rootView.findViewById(id);
      if (tvPbProcess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even after every lookup has
      // succeeded.
      return new FragmentUpdateBinding((ConstraintLayout) rootView, btnClose, btnUpdate, pb,
          tvContent, tvPbProcess, tvTitle, tvVersion);
    }
    // Reached only by a break, with id still set to the failed lookup: if tv_content is missing,
    // the message names it and tv_pb_process onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
