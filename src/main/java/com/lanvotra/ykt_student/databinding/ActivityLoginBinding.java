/*
 * Binds the login screen's layout to typed view references. inflate builds activity_login and
 * hands its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and otherwise passes all of them to the private constructor. Callers then read widgets
 * from the final public fields and the root from getRoot. A change to the layout's ids or widget
 * types must be mirrored both in the lookups in bind and in the constructor's parameter list,
 * which is matched by position.
 */
package com.lanvotra.ykt_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvotra.ykt_student.R;
import com.youth.banner.Banner;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rlRoot, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnGuest;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnMyLogin;

  @NonNull
  public final TextView btnOtherLogin;

  @NonNull
  public final TextView btnSmsLogin;

  /**
   * Typed as a plain View, so bind accepts any view class at btn_web, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View btnWeb;

  @NonNull
  public final LinearLayout btnWebError;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final CheckBox cbPwdEye;

  @NonNull
  public final CheckBox cbWeb;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llWebPrivacy;

  @NonNull
  public final RelativeLayout rlEtPwd;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlMyLogin;

  /**
   * Bound as a LinearLayout, so the view at rl_other_login must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOtherLogin;

  @NonNull
  public final RelativeLayout rlPwd;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it holds the same view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlWebForget;

  /**
   * Bound as a LinearLayout, not a TextView, so the view at tv_error must be a LinearLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvError;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWebPrivacy;

  @NonNull
  public final TextView tvWebRefresh;

  @NonNull
  public final TextView tvWebSmsLogin;

  @NonNull
  public final WebView webLogin;

  /**
   * Arguments are matched by position, so this order must match the call at the end of bind. Many
   * neighbours share a type (TextView, CheckBox, RelativeLayout), so swapping two of them would
   * still compile but would bind the wrong widget.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnForgetPwd, @NonNull TextView btnGuest, @NonNull Button btnLogin,
      @NonNull TextView btnMyLogin, @NonNull TextView btnOtherLogin, @NonNull TextView btnSmsLogin,
      @NonNull View btnWeb, @NonNull LinearLayout btnWebError, @NonNull CheckBox cb,
      @NonNull CheckBox cbPwd, @NonNull CheckBox cbPwdEye, @NonNull CheckBox cbWeb,
      @NonNull EditText etPwd, @NonNull EditText etUsername, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout llWebPrivacy, @NonNull RelativeLayout rlEtPwd,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlMyLogin,
      @NonNull LinearLayout rlOtherLogin, @NonNull RelativeLayout rlPwd,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlWebForget,
      @NonNull LinearLayout tvError, @NonNull TextView tvForgetPwd, @NonNull TextView tvGuest,
      @NonNull TextView tvPrivacy, @NonNull TextView tvPwd, @NonNull TextView tvVersion,
      @NonNull TextView tvWebPrivacy, @NonNull TextView tvWebRefresh,
      @NonNull TextView tvWebSmsLogin, @NonNull WebView webLogin) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnForgetPwd = btnForgetPwd;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnMyLogin = btnMyLogin;
    this.btnOtherLogin = btnOtherLogin;
    this.btnSmsLogin = btnSmsLogin;
    this.btnWeb = btnWeb;
    this.btnWebError = btnWebError;
    this.cb = cb;
    this.cbPwd = cbPwd;
    this.cbPwdEye = cbPwdEye;
    this.cbWeb = cbWeb;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.imgLogo = imgLogo;
    this.llPrivacy = llPrivacy;
    this.llPwd = llPwd;
    this.llWebPrivacy = llWebPrivacy;
    this.rlEtPwd = rlEtPwd;
    this.rlLogin = rlLogin;
    this.rlMyLogin = rlMyLogin;
    this.rlOtherLogin = rlOtherLogin;
    this.rlPwd = rlPwd;
    this.rlRoot = rlRoot;
    this.rlWebForget = rlWebForget;
    this.tvError = tvError;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGuest = tvGuest;
    this.tvPrivacy = tvPrivacy;
    this.tvPwd = tvPwd;
    this.tvVersion = tvVersion;
    this.tvWebPrivacy = tvWebPrivacy;
    this.tvWebRefresh = tvWebRefresh;
    this.tvWebSmsLogin = tvWebSmsLogin;
    this.webLogin = webLogin;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns RelativeLayout, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_
   * attributes are dropped, and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build layout params from
   * it, without adding the view to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than the
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // inflate adds no checks of its own; a missing view is reported by bind.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one made by inflate. findViewById searches rootView and
   * all its descendants, so ids may sit at any depth. It returns a binding or throws, and never
   * returns null.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block and skips the return, so reaching the code after it
    // means a lookup failed and id still holds the failing id. For example, if banner is found but
    // btn_forget_pwd is absent, id is R.id.btn_forget_pwd at the break. Only the first absent id
    // in this order is reported.
    missingId: {
      id = R.id.banner;
      // The generic findViewById takes its type from the local variable, so a view of another
      // class at this id throws ClassCastException here rather than being reported as missing.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_guest;
      TextView btnGuest = rootView.findViewById(id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_my_login;
      TextView btnMyLogin = rootView.findViewById(id);
      if (btnMyLogin == null) {
        break missingId;
      }

      id = R.id.btn_other_login;
      TextView btnOtherLogin = rootView.findViewById(id);
      if (btnOtherLogin == null) {
        break missingId;
      }

      id = R.id.btn_sms_login;
      TextView btnSmsLogin = rootView.findViewById(id);
      if (btnSmsLogin == null) {
        break missingId;
      }

      id = R.id.btn_web;
      View btnWeb = rootView.findViewById(id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btn_web_error;
      LinearLayout btnWebError = rootView.findViewById(id);
      if (btnWebError == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox cbPwd = rootView.findViewById(id);
      if (cbPwd == null) {
        break missingId;
      }

      id = R.id.cb_pwd_eye;
      CheckBox cbPwdEye = rootView.findViewById(id);
      if (cbPwdEye == null) {
        break missingId;
      }

      id = R.id.cb_web;
      CheckBox cbWeb = rootView.findViewById(id);
      if (cbWeb == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_web_privacy;
      LinearLayout llWebPrivacy = rootView.findViewById(id);
      if (llWebPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_et_pwd;
      RelativeLayout rlEtPwd = rootView.findViewById(id);
      if (rlEtPwd == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_my_login;
      RelativeLayout rlMyLogin = rootView.findViewById(id);
      if (rlMyLogin == null) {
        break missingId;
      }

      id = R.id.rl_other_login;
      LinearLayout rlOtherLogin = rootView.findViewById(id);
      if (rlOtherLogin == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      // Cast instead of looked up, so the root must be a RelativeLayout. If it is not,
      // ClassCastException is thrown here, after the earlier lookups have succeeded.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_web_forget;
      RelativeLayout rlWebForget = rootView.findViewById(id);
      if (rlWebForget == null) {
        break missingId;
      }

      id = R.id.tv_error;
      LinearLayout tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = rootView.findViewById(id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_web_privacy;
      TextView tvWebPrivacy = rootView.findViewById(id);
      if (tvWebPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_web_refresh;
      TextView tvWebRefresh = rootView.findViewById(id);
      if (tvWebRefresh == null) {
        break missingId;
      }

      id = R.id.tv_web_sms_login;
      TextView tvWebSmsLogin = rootView.findViewById(id);
      if (tvWebSmsLogin == null) {
        break missingId;
      }

      id = R.id.web_login;
      WebView webLogin = rootView.findViewById(id);
      if (webLogin == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; the cast rootView and rlRoot
      // are the same object.
      return new ActivityLoginBinding((RelativeLayout) rootView, banner, btnForgetPwd, btnGuest,
          btnLogin, btnMyLogin, btnOtherLogin, btnSmsLogin, btnWeb, btnWebError, cb, cbPwd,
          cbPwdEye, cbWeb, etPwd, etUsername, imgLogo, llPrivacy, llPwd, llWebPrivacy, rlEtPwd,
          rlLogin, rlMyLogin, rlOtherLogin, rlPwd, rlRoot, rlWebForget, tvError, tvForgetPwd,
          tvGuest, tvPrivacy, tvPwd, tvVersion, tvWebPrivacy, tvWebRefresh, tvWebSmsLogin,
          webLogin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
