/*
 * Binds the activity_user_lesson layout: a SmartRefreshLayout, a RecyclerView and a nested title
 * binding. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first id that was not found. The
 * constructor is private, so bind is the only way to obtain an instance.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvUserLesson;

  /**
   * Holds the binding returned by LayoutBackTitleBinding.bind for the view with id title, not that
   * view itself.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  private ActivityUserLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvUserLesson,
      @NonNull LayoutBackTitleBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlvUserLesson = rlvUserLesson;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters for the root without
    // attaching it. Attaching happens separately below, so a true flag with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLessonBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Suppose refreshLayout is found but this lookup returns null. Then id still holds
      // R.id.rlv_user_lesson at the break, so the error names rlv_user_lesson and title is never
      // looked up.
      id = R.id.rlv_user_lesson;
      RecyclerView rlvUserLesson = (RecyclerView) rootView.findViewById(id);
      if (rlvUserLesson == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserLessonBinding((ConstraintLayout) rootView, refreshLayout,
          rlvUserLesson, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
