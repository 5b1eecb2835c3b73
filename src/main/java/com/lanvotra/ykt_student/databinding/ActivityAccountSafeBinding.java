/*
 * Holds direct references to the children of the activity_account_safe layout, so callers do not
 * have to look views up again. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds each required child by ID, wraps the included title layout in its own
 * binding, and builds the immutable holder. If a child is missing, binding stops with an exception
 * that names that ID.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.view.SettingItemView;

@SuppressWarnings("all")
public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts whatever view it is given to
   * LinearLayout, so binding a tree with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView stBingPhone;

  @NonNull
  public final SettingItemView stCancellationAccount;

  @NonNull
  public final SettingItemView stUpdatePwd;

  /**
   * This field holds the binding of the included title layout rather than the raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final LayoutBackTitleBinding title;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * set exactly once from a lookup that was checked for null.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView stBingPhone, @NonNull SettingItemView stCancellationAccount,
      @NonNull SettingItemView stUpdatePwd, @NonNull LayoutBackTitleBinding title) {
    this.rootView = rootView;
    this.stBingPhone = stBingPhone;
    this.stCancellationAccount = stCancellationAccount;
    this.stUpdatePwd = stUpdatePwd;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams that suit
    // the parent. The attach step below is done by hand so that bind always receives the layout
    // root, not the parent. If attachToParent is true and parent is null, the call throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Views are looked up in a fixed order, and the first missing one breaks out of the block. For
    // example, if st_update_pwd is absent, id still holds that ID and the later title lookup never
    // runs.
    missingId: {
      id = R.id.st_bing_phone;
      SettingItemView stBingPhone = rootView.findViewById(id);
      if (stBingPhone == null) {
        break missingId;
      }

      id = R.id.st_cancellation_account;
      SettingItemView stCancellationAccount = rootView.findViewById(id);
      if (stCancellationAccount == null) {
        break missingId;
      }

      id = R.id.st_update_pwd;
      SettingItemView stUpdatePwd = rootView.findViewById(id);
      if (stUpdatePwd == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutBackTitleBinding binding_title = LayoutBackTitleBinding.bind(title);

      return new ActivityAccountSafeBinding((LinearLayout) rootView, stBingPhone,
          stCancellationAccount, stUpdatePwd, binding_title);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
