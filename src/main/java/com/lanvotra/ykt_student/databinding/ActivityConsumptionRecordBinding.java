/*
 * Exposes typed references to the twelve named children of the activity_consumption_record layout,
 * whose root is a CoordinatorLayout. Two of them, line and title, are included layouts: bind finds
 * their roots as plain views and wraps each in its own binding class, while the rest are stored as
 * found. inflate builds the tree and delegates to bind. bind checks all twelve IDs in field order
 * and aborts on the first one that is missing.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvotra.ykt_student.R;

@SuppressWarnings("all")
public final class ActivityConsumptionRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the binding of the included divider layout found under the line ID; only the wrapper
   * is kept, not the raw view.
   */
  @NonNull
  public final LayoutDividLineBinding line;

  @NonNull
  public final LinearLayout llClassTime;

  @NonNull
  public final LinearLayout llToolBtnBack;

  @NonNull
  public final LinearLayout llToolTitle;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * view_line is typed as a plain View, so any view class under that ID is accepted. By contrast,
   * line is an include that is wrapped in a binding.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager vp;

  /**
   * The constructor is private, so instances come only from bind. Several neighbouring parameters
   * share a type (three TextViews, three LinearLayouts), so the argument order in bind must match
   * this list exactly; a swap compiles but binds the wrong view.
   */
  private ActivityConsumptionRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LayoutDividLineBinding line,
      @NonNull LinearLayout llClassTime, @NonNull LinearLayout llToolBtnBack,
      @NonNull LinearLayout llToolTitle, @NonNull SlidingTabLayout stl,
      @NonNull LayoutBackTitleBinding title, @NonNull TextView tvClassTime,
      @NonNull TextView tvLastTimeTitle, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.line = line;
    this.llClassTime = llClassTime;
    this.llToolBtnBack = llToolBtnBack;
    this.llToolTitle = llToolTitle;
    this.stl = stl;
    this.title = title;
    this.tvClassTime = tvClassTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply LayoutParams. Attaching happens below, so bind always receives
    // the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_consumption_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsumptionRecordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There are twelve lookups in order. A layout lacking tv_title fails after nine successes: id
    // is left at tv_title, and the view_line and vp lookups are skipped.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // The divider's binding is built as soon as its root is found, before the later lookups run.
      // If a later ID is missing, the exception is thrown and this wrapper is discarded.
      LayoutDividLineBinding binding_line = LayoutDividLineBinding.bind(line);

      id = R.id.ll_class_time;
      LinearLayout llClassTime = rootView.findViewById(id);
      if (llClassTime == null) {
        break missingId;
      }

      id = R.id.ll_tool_btn_back;
      LinearLayout llToolBtnBack = rootView.findViewById(id);
      if (llToolBtnBack == null) {
        break missingId;
      }

      id = R.id.ll_tool_title;
      LinearLayout llToolTitle = rootView.findViewById(id);
      if (llToolTitle == null) {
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
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_class_time;
      TextView tvClassTime = rootView.findViewById(id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_last_time_title;
      TextView tvLastTimeTitle = rootView.findViewById(id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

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

      // This cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityConsumptionRecordBinding((CoordinatorLayout) rootView, appBar,
          binding_line, llClassTime, llToolBtnBack, llToolTitle, stl, binding_title, tvClassTime,
          tvLastTimeTitle, tvTitle, viewLine, vp);
    }
    // The remaining id is turned into its resource name so the exception message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
