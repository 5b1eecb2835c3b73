/*
 * Maps the activity_questions_record layout onto typed fields under a FrameLayout root. The fields
 * are an ImageView, two LinearLayouts, a SlidingTabLayout, the back-title include, a plain View
 * and a ViewPager. inflate builds the tree, and bind checks seven ids in declaration order. bind
 * then either wraps the views in a new instance or throws. Nothing is cached, so each inflate call
 * yields a fresh tree and a fresh binding.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvotra.ykt_student.R;

public final class ActivityQuestionsRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBigImg;

  @NonNull
  public final LinearLayout llImgBig;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final LayoutBackTitleBinding title;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without casting.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vp;

  private ActivityQuestionsRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBigImg, @NonNull LinearLayout llImgBig,
      @NonNull LinearLayout llNoData, @NonNull SlidingTabLayout stl,
      @NonNull LayoutBackTitleBinding title, @NonNull View viewLine, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnBigImg = btnBigImg;
    this.llImgBig = llImgBig;
    this.llNoData = llNoData;
    this.stl = stl;
    this.title = title;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container, and the caller
    // decides later where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by hand,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.activity_questions_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionsRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.btn_big_img;
      ImageView btnBigImg = rootView.findViewById(id);
      if (btnBigImg == null) {
        break missingId;
      }

      id = R.id.ll_img_big;
      LinearLayout llImgBig = rootView.findViewById(id);
      if (llImgBig == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.stl;
      SlidingTabLayout stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title child is wrapped in its own binding before the later lookups run, so callers
      // reach it through title rather than as a raw View.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityQuestionsRecordBinding((FrameLayout) rootView, btnBigImg, llImgBig,
          llNoData, stl, binding_title, viewLine, vp);
    }
    // Only the first missing id is reported. If both btn_big_img and vp were absent, the message
    // would name btn_big_img, because that check runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
