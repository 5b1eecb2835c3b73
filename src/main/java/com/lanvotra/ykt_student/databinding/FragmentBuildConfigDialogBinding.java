/*
 * Binds the fragment_build_config_dialog layout, whose LinearLayout root holds two buttons, a
 * button row, a middle view and a server spinner. The inflate overloads build the tree and
 * delegate to bind. bind finds these five children by id in a fixed order and either builds the
 * binding or throws, naming the first one that is absent.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;

public final class FragmentBuildConfigDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Typed only as View, so bind checks that it is present but not its class, and no cast can fail
   * for it.
   */
  @NonNull
  public final View middleLayout;

  @NonNull
  public final Button ok;

  /**
   * The view under spinner_server must be an AppCompatSpinner or a subclass. Otherwise the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerServer;

  private FragmentBuildConfigDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout llButton, @NonNull View middleLayout, @NonNull Button ok,
      @NonNull AppCompatSpinner spinnerServer) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llButton = llButton;
    this.middleLayout = middleLayout;
    this.ok = ok;
    this.spinnerServer = spinnerServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuildConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuildConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards only when asked. A null parent with
    // attachToParent set to true fails on addView.
    View root = inflater.inflate(R.layout.fragment_build_config_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuildConfigDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run in the order cancel, ll_button, middle_layout, ok, spinner_server. If both ok and
    // cancel are absent, the error names cancel because it is checked first.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      View middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.spinner_server;
      AppCompatSpinner spinnerServer = rootView.findViewById(id);
      if (spinnerServer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children are found.
      return new FragmentBuildConfigDialogBinding((LinearLayout) rootView, cancel, llButton,
          middleLayout, ok, spinnerServer);
    }
    // Converts the id left behind by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
