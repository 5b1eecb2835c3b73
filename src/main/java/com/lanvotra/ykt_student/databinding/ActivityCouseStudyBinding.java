/*
 * Binds the activity_couse_study layout, rooted at a LinearLayout, to a SlidingTabLayout, a
 * ViewPager, and two included layouts, the divider line and the title, each wrapped in its own
 * binding. inflate inflates the layout and hands the root to bind. bind resolves the four IDs in
 * order and throws an exception naming the first one that is absent.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvotra.ykt_student.R;

@SuppressWarnings("all")
public final class ActivityCouseStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the wrapper binding for the included divider layout, not the raw view found
   * under the line ID.
   */
  @NonNull
  public final LayoutDividLineBinding line;

  @NonNull
  public final SlidingTabLayout stl;

  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final ViewPager vp;

  /**
   * The constructor is private, so bind is the only creator, and every field is assigned once from
   * a lookup that was checked for null.
   */
  private ActivityCouseStudyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDividLineBinding line, @NonNull SlidingTabLayout stl,
      @NonNull LayoutBackTitleBinding title, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.line = line;
    this.stl = stl;
    this.title = title;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply LayoutParams. The view is attached afterwards only when asked,
    // so bind gets the layout root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_couse_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouseStudyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // line is checked first, so a layout lacking both line and vp reports line, and the stl, title
    // and vp lookups never run.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      LayoutDividLineBinding binding_line = LayoutDividLineBinding.bind(line);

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
      // Like line, the title include is wrapped only after its root view has been confirmed
      // non-null.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCouseStudyBinding((LinearLayout) rootView, binding_line, stl,
          binding_title, vp);
    }
    // The numeric ID still held in id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
