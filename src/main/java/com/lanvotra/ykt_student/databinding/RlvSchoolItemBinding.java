/*
 * Binds the rlv_school_item layout: a LinearLayout root that is exposed both through getRoot() and
 * through the public field root, plus the required text view tv_shcool_name. Inflation ends in
 * bind, which throws a NullPointerException naming tv_shcool_name if that view is missing.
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

public final class RlvSchoolItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so either one can be used.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvShcoolName;

  private RlvSchoolItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvShcoolName) {
    this.rootView = rootView;
    this.root = root;
    this.tvShcoolName = tvShcoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlvSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlvSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then attached with addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rlv_school_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlvSchoolItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException at once. No lookup is needed for it, because root is the passed view
      // itself.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_shcool_name;
      TextView tvShcoolName = rootView.findViewById(id);
      if (tvShcoolName == null) {
        break missingId;
      }

      // rootView and root are passed as the same object. tvShcoolName is the only view that has to
      // be found.
      return new RlvSchoolItemBinding((LinearLayout) rootView, root, tvShcoolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
