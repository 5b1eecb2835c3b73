/*
 * Binds the fragment_select_teacher layout to five required child views under a ConstraintLayout
 * root. inflate creates the tree from the layout resource and passes it to bind. bind searches the
 * tree one id at a time and stores the results through the private constructor. Because the lookup
 * stops at the first miss, only the first missing id in that order is reported.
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

public final class FragmentSelectTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rlvSelectTeacher;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSystemTip;

  private FragmentSelectTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rlvSelectTeacher, @NonNull TextView tvPublish,
      @NonNull TextView tvSystemTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linearLayout = linearLayout;
    this.rlvSelectTeacher = rlvSelectTeacher;
    this.tvPublish = tvPublish;
    this.tvSystemTip = tvSystemTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater fit layout params to it, while
    // the addView below does the only attaching.
    View root = inflater.inflate(R.layout.fragment_select_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order btn_close, linearLayout, rlv_select_teacher, tv_publish,
    // tv_system_tip. For example, if both tv_publish and tv_system_tip are absent, the exception
    // names tv_publish.
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rlv_select_teacher;
      RecyclerView rlvSelectTeacher = rootView.findViewById(id);
      if (rlvSelectTeacher == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_system_tip;
      TextView tvSystemTip = rootView.findViewById(id);
      if (tvSystemTip == null) {
        break missingId;
      }

      return new FragmentSelectTeacherBinding((ConstraintLayout) rootView, btnClose, linearLayout,
          rlvSelectTeacher, tvPublish, tvSystemTip);
    }
    // getResourceName needs the id to exist in the app's resources, which holds here because id is
    // always taken from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
