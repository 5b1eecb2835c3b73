/*
 * Binds the fragment_course_study layout, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView under rlv_user_lesson. Either inflate overload builds the tree and passes its root
 * to bind. bind reuses the root as the refresh layout, so the one id lookup is for the list, and a
 * missing list throws with its resource name.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseStudyBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvUserLesson;

  private FragmentCourseStudyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvUserLesson) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlvUserLesson = rlvUserLesson;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseStudyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a SmartRefreshLayout throws
    // ClassCastException even when the list view is present.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    // Breaks out with the id of the view that is missing.
    int id;
    // Only one view is looked up, so a break always leaves id equal to R.id.rlv_user_lesson.
    missingId: {
      id = R.id.rlv_user_lesson;
      RecyclerView rlvUserLesson = rootView.findViewById(id);
      if (rlvUserLesson == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout, so getRoot and the
      // refreshLayout field return the same view.
      return new FragmentCourseStudyBinding((SmartRefreshLayout) rootView, refreshLayout,
          rlvUserLesson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
