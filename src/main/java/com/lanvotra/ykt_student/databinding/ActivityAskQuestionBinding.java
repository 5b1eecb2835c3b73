/*
 * Binds the activity_ask_question layout, whose root is a FrameLayout, to eight typed child
 * references. inflate builds the view tree and calls bind. bind looks each child up by ID in
 * declaration order and fails fast, with an exception naming the ID, on the first child that is
 * absent. None of these children is an included layout, so every field stores the found view
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.view.NoScrollViewPager;

@SuppressWarnings("all")
public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SegmentTabLayout tabSt;

  @NonNull
  public final FrameLayout tabTitle;

  /**
   * In this layout the title ID resolves to a ConstraintLayout that is bound directly. The other
   * layouts shown wrap their title in a LayoutBackTitleBinding instead, so the field's type
   * depends on the layout file.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final NoScrollViewPager vp2;

  /**
   * The constructor is private, so bind is the only creator. The three LinearLayout parameters sit
   * next to each other, which means a swapped argument in bind would compile but store the wrong
   * view.
   */
  private ActivityAskQuestionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llSearch, @NonNull SegmentTabLayout tabSt,
      @NonNull FrameLayout tabTitle, @NonNull ConstraintLayout title, @NonNull TextView tvClassName,
      @NonNull NoScrollViewPager vp2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llClass = llClass;
    this.llSearch = llSearch;
    this.tabSt = tabSt;
    this.tabTitle = tabTitle;
    this.title = title;
    this.tvClassName = tvClassName;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply LayoutParams; attaching is done separately so that bind gets
    // the layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eight lookups run in order. If ll_search is missing, btn_back and ll_class are found, id is
    // left at ll_search, and the five later lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tab_st;
      SegmentTabLayout tabSt = rootView.findViewById(id);
      if (tabSt == null) {
        break missingId;
      }

      id = R.id.tab_title;
      FrameLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById is generic, so if a view of another class sits under this ID, the assignment
      // fails with ClassCastException rather than returning null.
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.vp2;
      NoScrollViewPager vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // This cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAskQuestionBinding((FrameLayout) rootView, btnBack, llClass, llSearch,
          tabSt, tabTitle, title, tvClassName, vp2);
    }
    // The ID left in id is converted to its resource name, so the exception message says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
