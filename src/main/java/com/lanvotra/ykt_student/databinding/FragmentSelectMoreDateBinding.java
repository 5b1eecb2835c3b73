/*
 * Binds the fragment_select_more_date layout to five typed child views; its root is a LinearLayout
 * rather than a ConstraintLayout. The calendar field uses CalendarView from the com.haibin
 * library, not the platform widget. Callers inflate through the overloads or bind an existing
 * view. bind either returns a fully populated instance or throws.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.lanvotra.ykt_student.R;

public final class FragmentSelectMoreDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llDateAfter;

  @NonNull
  public final LinearLayout llDateBefore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  private FragmentSelectMoreDateBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout llDateAfter,
      @NonNull LinearLayout llDateBefore, @NonNull TextView tvDate, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.llDateAfter = llDateAfter;
    this.llDateBefore = llDateBefore;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSelectMoreDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned binding always wraps this layout's root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_select_more_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMoreDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarView;
      // If the view with this id is of a class other than the com.haibin CalendarView, the
      // assignment throws ClassCastException before the null check is reached.
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ll_date_after;
      LinearLayout llDateAfter = rootView.findViewById(id);
      if (llDateAfter == null) {
        break missingId;
      }

      id = R.id.ll_date_before;
      LinearLayout llDateBefore = rootView.findViewById(id);
      if (llDateBefore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      return new FragmentSelectMoreDateBinding((LinearLayout) rootView, calendarView, llDateAfter,
          llDateBefore, tvDate, tvMonth);
    }
    // Reached only through a break. id then names the first of calendarView, ll_date_after,
    // ll_date_before, tv_date and tv_month that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
