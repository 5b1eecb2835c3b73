/*
 * Binds the fragment_appointment_dialog layout: a LinearLayout root holding four TextViews for a
 * confirm control and a lesson's name, price and time. inflate creates the view tree and passes
 * its root to bind. bind resolves the four ids in order and constructs the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent view. All fields are final and set once by the private constructor.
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

import com.lanvotra.ykt_student.R;

public final class FragmentAppointmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonPrice;

  @NonNull
  public final TextView tvLessonTime;

  private FragmentAppointmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvLessonName, @NonNull TextView tvLessonPrice,
      @NonNull TextView tvLessonTime) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvLessonName = tvLessonName;
    this.tvLessonPrice = tvLessonPrice;
    this.tvLessonTime = tvLessonTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here applies parent's layout parameters to the root without attaching it;
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.fragment_appointment_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // This is the same R.id.tv_confirm constant that the agreement dialog binding looks up,
      // since ids are shared across the app's layouts.
      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lesson_name;
      TextView tvLessonName = (TextView) rootView.findViewById(id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_price;
      TextView tvLessonPrice = (TextView) rootView.findViewById(id);
      if (tvLessonPrice == null) {
        break missingId;
      }

      // If the first three lookups succeed and this one returns null, id holds
      // R.id.tv_lesson_time. getResourceName then turns it into the package:id/tv_lesson_time form
      // for the message.
      id = R.id.tv_lesson_time;
      TextView tvLessonTime = (TextView) rootView.findViewById(id);
      if (tvLessonTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException even
      // when all four children exist.
      return new FragmentAppointmentDialogBinding((LinearLayout) rootView, tvConfirm, tvLessonName,
          tvLessonPrice, tvLessonTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
