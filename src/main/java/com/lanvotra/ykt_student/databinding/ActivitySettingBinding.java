/*
 * Gives typed access to the activity_setting layout: a LinearLayout root holding seven
 * SettingItemView rows, the back-title include and a logout TextView. inflate creates the tree and
 * delegates to bind. bind checks nine ids in declaration order and builds the binding only once
 * all of them are present; otherwise it throws for the first one that is absent. The binding keeps
 * view references only and adds no listeners or state of its own.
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
import com.lanvotra.ykt_student.view.SettingItemView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven SettingItemView fields share one type, so a row is told apart only by the id that
   * bind uses to find it. Swapping two of those ids in the layout would swap these fields without
   * any error.
   */
  @NonNull
  public final SettingItemView stAbout;

  @NonNull
  public final SettingItemView stAccountSafe;

  @NonNull
  public final SettingItemView stClearCache;

  @NonNull
  public final SettingItemView stEyecare;

  @NonNull
  public final SettingItemView stServiceAgreement;

  @NonNull
  public final SettingItemView stUserPrivacy;

  @NonNull
  public final SettingItemView stVersionUpdate;

  /**
   * Holds a LayoutBackTitleBinding built from the included view, not the raw View found under
   * R.id.title.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  @NonNull
  public final TextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView stAbout, @NonNull SettingItemView stAccountSafe,
      @NonNull SettingItemView stClearCache, @NonNull SettingItemView stEyecare,
      @NonNull SettingItemView stServiceAgreement, @NonNull SettingItemView stUserPrivacy,
      @NonNull SettingItemView stVersionUpdate, @NonNull LayoutBackTitleBinding title,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.stAbout = stAbout;
    this.stAccountSafe = stAccountSafe;
    this.stClearCache = stClearCache;
    this.stEyecare = stEyecare;
    this.stServiceAgreement = stServiceAgreement;
    this.stUserPrivacy = stUserPrivacy;
    this.stVersionUpdate = stVersionUpdate;
    this.title = title;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root. Adding it to parent by hand
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.st_about;
      SettingItemView stAbout = rootView.findViewById(id);
      if (stAbout == null) {
        break missingId;
      }

      id = R.id.st_account_safe;
      SettingItemView stAccountSafe = rootView.findViewById(id);
      if (stAccountSafe == null) {
        break missingId;
      }

      id = R.id.st_clear_cache;
      SettingItemView stClearCache = rootView.findViewById(id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.st_eyecare;
      SettingItemView stEyecare = rootView.findViewById(id);
      if (stEyecare == null) {
        break missingId;
      }

      id = R.id.st_service_agreement;
      SettingItemView stServiceAgreement = rootView.findViewById(id);
      if (stServiceAgreement == null) {
        break missingId;
      }

      id = R.id.st_user_privacy;
      SettingItemView stUserPrivacy = rootView.findViewById(id);
      if (stUserPrivacy == null) {
        break missingId;
      }

      id = R.id.st_version_update;
      SettingItemView stVersionUpdate = rootView.findViewById(id);
      if (stVersionUpdate == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The include is converted to its binding as soon as it is found, before tv_logout is looked
      // up.
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // The LinearLayout cast relies on rootView being the layout root. findViewById also searches
      // below the root, so passing a view that merely contains these ids can pass every lookup and
      // still fail here.
      return new ActivitySettingBinding((LinearLayout) rootView, stAbout, stAccountSafe,
          stClearCache, stEyecare, stServiceAgreement, stUserPrivacy, stVersionUpdate,
          binding_title, tvLogout);
    }
    // getResourceName gives the full "package:id/entry" form, for example
    // "com.lanvotra.ykt_student:id/tv_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
