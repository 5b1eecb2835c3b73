/*
 * Binds the fragment_share_question layout under a ConstraintLayout root: a SlidingTabLayout from
 * the flyco library, a ViewPager, a TextView, three LinearLayouts and a plain View. bind collects
 * all seven before building the object, so a returned instance never has a null field. Inflation
 * and binding are separate steps, and bind also accepts a view tree inflated elsewhere as long as
 * it has these ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvotra.ykt_student.R;

public final class FragmentShareQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final TextView tvScreenName;

  /**
   * Typed as plain View, so any widget under view_line satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vp;

  private FragmentShareQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull SlidingTabLayout stl, @NonNull TextView tvScreenName, @NonNull View viewLine,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.stl = stl;
    this.tvScreenName = tvScreenName;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns this layout's root. Attaching happens
    // only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.stl;
      // The result is cast to the flyco SlidingTabLayout; a view of another class under stl throws
      // ClassCastException here instead of reaching the null check.
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_screen_name;
      TextView tvScreenName = rootView.findViewById(id);
      if (tvScreenName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp;
      // Expected to be an androidx ViewPager; another class under vp throws ClassCastException on
      // assignment.
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentShareQuestionBinding((ConstraintLayout) rootView, llNoData, llSearch,
          llTitle, stl, tvScreenName, viewLine, vp);
    }
    // The message joins the fixed prefix with the full resource name. For example, a layout
    // without ll_search fails on ll_search, the second check, even if vp is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
