/*
 * Runs the student login screen, which offers an embedded single-sign-on web page in webLogin, a
 * native account and password panel, an SMS dialog and a guest dialog, and hands each set of
 * credentials to LoginPresenter. initData fills saved credentials, builds the agreement links and
 * then calls initWebView, which sets baseUrl and the WebViewClient that watches redirects. When
 * the web page reaches a recognised redirect, jumpDialogUrl opens PlatformProvinceLoginFragment;
 * the code it returns goes to presenter.loginProvince, and closing it wipes cookies and reloads
 * baseUrl. The presenter reports back through loginSuccess, firsLogin, onError, appUpdate and the
 * banner and agreement callbacks. The fields baseUrl, history, loadError, globalLayoutListener and
 * isSoftKeyVisiable are shared by the web callbacks, the panel switches and the keyboard handling.
 */
package com.lanvotra.ykt_student.ui.login;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.utils.DialogFragmentUtil;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.LoginBannerAdapter;
import com.lanvotra.ykt_student.bean.AccountBean;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.bean.LoginBannerBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.constants.AccountLocalConfig;
import com.lanvotra.ykt_student.constants.AppConstant;
import com.lanvotra.ykt_student.databinding.ActivityLoginBinding;
import com.lanvotra.ykt_student.ui.login.fragment.GuestLoginFragment;
import com.lanvotra.ykt_student.ui.login.fragment.PlatformProvinceLoginFragment;
import com.lanvotra.ykt_student.ui.login.fragment.SmsLoginFragment;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.privacy.PrivacyActivity;
import com.lanvotra.ykt_student.ui.usermessage.UserMessagActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.AppUtils;
import com.lanvotra.ykt_student.utils.SoftKeyBoardUtil;
import com.lanvotra.ykt_student.utils.StatusBarUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.utils.WebViewSettingUtil;
import com.lanvotra.ykt_student.view.AgreenmentDialogFragment;
import com.lanvotra.ykt_student.view.BuildConfigDialogFragment;
import com.lanvotra.ykt_student.view.UpdateDialogFragment;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginPresenter> implements ILoginView, DialogInterface.OnDismissListener {

    LoginBannerAdapter adapter;
    UpdateDialogFragment updateDialogFragment;
    AgreenmentDialogFragment agreenmentDialogFragment;
    String baseUrl;
    /**
     * One listener instance is created lazily by addLayoutListener and then reused by every later
     * add and remove call, so all of them attach and detach the same object.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    PlatformProvinceLoginFragment loginFragment;
    SmsLoginFragment smsLoginFragment;
    GuestLoginFragment guestLoginFragment;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void initData() {
        StatusBarUtil.setFullScreen(this);
        // Any stored user is cleared on entry, so reaching this screen always means starting from
        // a logged-out state.
        UserConfig.deleteUser();
        binding.tvVersion.setText("版本：" + AppUtils.getVersionName(this) + "-" + AppUtils.getVersionCode(this) + "-Build111");
        // The saved account name is always prefilled, but the saved password only when the
        // remember-password setting is on; otherwise the field is emptied.
        AccountBean accout = AccountLocalConfig.getAccout();
        boolean remeberPwd = SettingConfig.getRemeberPwd();
        if (accout != null) {
            binding.etUsername.setText(accout.getAccount());
            if (remeberPwd)
                binding.etPwd.setText(accout.getPwd());
            else
                binding.etPwd.setText("");
        }

        binding.cbPwd.setChecked(remeberPwd);
        // The text is the prompt (12 characters, indices 0 to 11) followed by two quoted labels,
        // and the span offsets below depend on that exact layout.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("登录即表示您已阅读并同意");
        builder.append(" “用户协议”" + " 和");
        builder.append(" “隐私协议” ");

        // Indices 12 to 19 cover the space, opening quote, four-character label, closing quote and
        // space, so the first label opens the user agreement page.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = AndroidHttpConfig.getBaseUrl() + AppConstant.USER_AGREENMENT;
                ActivityUtil.startActivity(LoginActivity.this, PrivacyActivity.class, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                int textColor = Color.parseColor("#333333");
                ds.setColor(textColor);
            }
        }, 12, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Index 20 is the joining character, so 21 to 28 cover the second quoted label with its
        // surrounding spaces, which opens the privacy agreement page.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = AndroidHttpConfig.getBaseUrl() + AppConstant.PRIVACY_AGREENMENT;
                ActivityUtil.startActivity(LoginActivity.this, PrivacyActivity.class, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                int textColor = Color.parseColor("#333333");
                ds.setColor(textColor);
            }
        }, 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(builder);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; without it
        // the labels would render but not respond.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        initWebPrivacy();
        initGuest();
        showLoginView(true);
        initWebView();
        // The agreement dialog is shown until the first-agreement setting records acceptance, and
        // the existing instance is reused if initData runs again.
        if (!SettingConfig.getFristAgreenment()) {
            if (agreenmentDialogFragment == null) {
                agreenmentDialogFragment = AgreenmentDialogFragment.newInstance();
            }
            agreenmentDialogFragment.show(getSupportFragmentManager(), "AgreenmentDialogFragment");
        }


        List<LoginBannerBean> list = new ArrayList<>();
        // The banner pages every 6000 ms with a zoom-out transition, and user swiping is disabled,
        // so only the automatic loop moves it.
        binding.banner.setPageTransformer(new ZoomOutPageTransformer());
        binding.banner.setLoopTime(6000);
        binding.banner.setUserInputEnabled(false);
        // The guest entry is hidden here, but its click handler is still wired up below.
        binding.tvGuest.setVisibility(View.GONE);

        binding.tvGuest.setOnClickListener(view -> {
            String url = "";
            // The base URL selects the environment: the production API maps to the production
            // student page, the development API to the development page, and any other value to
            // the remaining host. initWebView and setWebLogin use the same three-way choice.
            if (AndroidHttpConfig.getBaseUrl().equals("https://api.app-one.example/BizAPI/")) {
                url = "https://api.app-one.example/BizAPI/AdminAPI/student.html";
            } else if (AndroidHttpConfig.getBaseUrl().equals("https://dev-api.app-one.example//BizAPI/")) {
                url = "https://dev-admin.app-one.example/AdminAPI/student.html";
            } else {
                url = "http://admin.app-two.example/AdminAPI/student.html";
            }
            ActivityUtil.startActivity(this, PrivacyActivity.class, url);
        });
    }


    /**
     * Builds the guest prompt text and attaches a click on the quoted label that opens the guest
     * login dialog.
     */
    private void initGuest() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("或点击");
        builder.append(" “体验使用” ");
        builder.append("进入系统");
        // The prefix has 3 characters, so indices 3 to 10 cover the space, quotes, four-character
        // label and trailing space.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The guest dialog is created once and kept, and its listener passes id card, name
                // and app id straight to presenter.loginGuest.
                if (guestLoginFragment == null) {
                    guestLoginFragment = GuestLoginFragment.newInstance();
                    guestLoginFragment.setLoginListener((idCard, name, appid) -> {
                        presenter.loginGuest(idCard, name, appid);
                    });
                }
                // Checking whether it is already showing prevents adding the same fragment a
                // second time on a repeated tap.
                if (!DialogFragmentUtil.isDialogFragmentShowing(guestLoginFragment)) {
                    getSupportFragmentManager().beginTransaction().add(guestLoginFragment, "GuestLoginFragment").commitAllowingStateLoss();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                int textColor = Color.parseColor("#37ad00");
                ds.setColor(textColor);
            }
        }, 3, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.btnGuest.setText(builder);
        binding.btnGuest.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the same two-link agreement text as initData, with the same 12–20 and 21–29 offsets,
     * for the text under the web login panel.
     */
    private void initWebPrivacy() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("登录即表示您已阅读并同意");
        builder.append(" “用户协议”" + " 和");
        builder.append(" “隐私协议” ");

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = AndroidHttpConfig.getBaseUrl() + AppConstant.USER_AGREENMENT;
                ActivityUtil.startActivity(LoginActivity.this, PrivacyActivity.class, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                int textColor = Color.parseColor("#333333");
                ds.setColor(textColor);
            }
        }, 12, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = AndroidHttpConfig.getBaseUrl() + AppConstant.PRIVACY_AGREENMENT;
                ActivityUtil.startActivity(LoginActivity.this, PrivacyActivity.class, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                int textColor = Color.parseColor("#333333");
                ds.setColor(textColor);
            }
        }, 21, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWebPrivacy.setText(builder);
        binding.tvWebPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Prepares webLogin for the embedded single-sign-on page: shared settings, cleared storage,
     * the environment-specific authorize URL and the client that intercepts redirects and errors.
     */
    private void initWebView() {
        WebViewSettingUtil.generalSetting(binding.webLogin);
        // Fixing text zoom at 100 keeps the page layout independent of the system font scale.
        binding.webLogin.getSettings().setTextZoom(100);
        // Wiping cookies and storage first means each sign-on starts without a previous session.
        clearHistory();
        // The authorize URL ends with an empty redirect_uri value, and the environment's check
        // address is appended as that redirect target.
        baseUrl = "https://sso.edu-portal.example/sso/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&reset=true&login_type=embed&redirect_uri=";
        if (AndroidHttpConfig.getBaseUrl().equals("https://api.app-one.example/BizAPI/"))
            baseUrl = baseUrl + "https://admin.app-one.example/check";
        else if (AndroidHttpConfig.getBaseUrl().equals("https://dev-api.app-one.example//BizAPI/"))
            baseUrl = baseUrl + "https://dev-admin.app-one.example/check";
        else
            baseUrl = baseUrl + "https://admin.app-two.example/check";

        binding.webLogin.loadUrl(baseUrl);
        binding.webLogin.setWebViewClient(new WebViewClient() {
            // Navigations to a known redirect target are diverted to the native login dialog the
            // first time they appear; after that, history makes them load normally until
            // clearHistory runs.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("url===" + url);
                // Each check is a substring match on the URL, so query parameters on the redirect
                // do not stop detection. Key "1" is shared by all three check hosts, so recording
                // one replaces the previously recorded check value.
                if (url.contains("https://admin.app-two.example/check") && !history.containsValue("https://admin.app-two.example/check")) {
                    jumpDialogUrl(url, "1", "https://admin.app-two.example/check");
                    return false;
                }
                // The bind page is recorded under key "2", separately from the check redirects.
                if (url.contains("https://sso.edu-portal.example/sso/oauth/bind/index") && !history.containsValue("https://sso.edu-portal.example/sso/oauth/bind/index")) {
                    jumpDialogUrl(url, "2", "https://sso.edu-portal.example/sso/oauth/bind/index");
                    return false;
                }
                if (url.contains("https://admin.app-one.example/check") && !history.containsValue("https://admin.app-one.example/check")) {
                    jumpDialogUrl(url, "1", "https://admin.app-one.example/check");
                    return false;
                }

                if (url.contains("https://dev-admin.app-one.example/check") && !history.containsValue("https://dev-admin.app-one.example/check")) {
                    jumpDialogUrl(url, "1", "https://dev-admin.app-one.example/check");
                    return false;
                }


                binding.webLogin.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    loadError = true;
                    LogUtil.e("onReceivedError===isForMainFrame");
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int code = errorResponse.getStatusCode();
                LogUtil.d("onReceivedHttpError code = " + code);
                // Only 404 and 500 responses for the main page count as load errors; other HTTP
                // status codes leave the page shown.
                if (request.isForMainFrame() && (HttpURLConnection.HTTP_NOT_FOUND == code || HttpURLConnection.HTTP_INTERNAL_ERROR == code)) {
                    view.loadUrl("about:blank");// 避免出现默认的错误界面
                    loadError = true;
                }
            }




            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                loadError = false;
                loadWebviewState(false);
                // 监测网页加载时间
                webviewStartTime = System.currentTimeMillis();
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.d("onPageFinished===loadError==" + loadError);
                loadWebviewState(loadError);
                // 监测网页加载时间
                webviewEndTime = System.currentTimeMillis();
                // Loads of 100 ms or less are not reported; for example a start of 1000 and an end
                // of 1350 gives 350, which is sent to presenter.loginProvinceTime with "SUCCESS"
                // or "ERROR" from loadError.
                if ((webviewEndTime - webviewStartTime) > 100) {
                    if (presenter != null) {
                        webviewState = loadError ? "ERROR" : "SUCCESS";
                        presenter.loginProvinceTime(webviewStartTime, webviewEndTime, webviewState);
                    }
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e("onReceivedError==errorCode===" + errorCode);
                view.loadUrl("about:blank");// 避免出现默认的错误界面
                loadError = true;
            }
        });

        //加载网页错误信息
        binding.webLogin.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                LogUtil.d("onReceivedTitle===" + title);
                // Before Android M the HTTP error callback is not available, so the page title is
                // searched for error markers instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && (title.contains("404")
                        || title.contains("500")
                        || title.contains("Error")
                        || title.contains("找不到网页")
                        || title.contains("网页无法打开"))) {
                    loadError = true;
                }

                // The error handlers load about:blank, and this check marks that blank page as an
                // error so it is not shown as a successful load.
                if (title.contains("about:blank")) {
                    loadError = true;
                }


            }

        });
        binding.webLogin.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript is switched on after the page load has already been started in this method.
        binding.webLogin.getSettings().setJavaScriptEnabled(true);

        binding.webLogin.setVerticalScrollBarEnabled(false);
        binding.webLogin.setHorizontalScrollBarEnabled(false);
    }


    /**
     * Maps a key ("1" for check redirects, "2" for the bind page) to the redirect marker already
     * sent to the dialog; containsValue on it stops the same marker from opening the dialog twice.
     */
    Map<String, String> history = new HashMap<String, String>();

    /**
     * Records the marker, detaches the keyboard scroll listener while the dialog is open, and
     * shows PlatformProvinceLoginFragment with the intercepted URL.
     */
    private void jumpDialogUrl(String url, String key, String value) {
        history.put(key, value);
        if (key.equals("1"))
            removeLayoutListener(binding.rlRoot, binding.btnLogin);
        else
            removeLayoutListener(binding.rlRoot, binding.webLogin);
        // The dismiss listener is built only when a new fragment is created, so the key it uses is
        // the one from the call that created that fragment.
        if (loginFragment == null) {
            loginFragment = PlatformProvinceLoginFragment.newInstance();
            loginFragment.setDismissListener(new PlatformProvinceLoginFragment.onDismissListener() {
                @Override
                public void dismiss() {
                    // Closing the dialog resets cookies and history and reloads baseUrl, so the
                    // sign-on page starts again and its redirects can open the dialog again.
                    clearHistory();
                    binding.webLogin.loadUrl(baseUrl);
                    // Key "1" restores keyboard scrolling towards btnLogin and any other key
                    // towards webLogin.
                    if (key.equals("1"))
                        addLayoutListener(binding.rlRoot, binding.btnLogin);
                    else

                        addLayoutListener(binding.rlRoot, binding.webLogin);
                }

                @Override
                public void loginSuccess(String code) {
                    // A result that arrives when the dialog is no longer showing is dropped.
                    if (!DialogFragmentUtil.isDialogFragmentShowing(loginFragment)) {
                        return;
                    }
                    // Dropping the reference makes the next redirect build a new fragment with a
                    // fresh listener.
                    loginFragment.dismissAllowingStateLoss();
                    loginFragment = null;
                    // An empty code only closes the dialog; login is attempted only with a
                    // non-empty code.
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    LogUtil.d("code==" + code);
                    presenter.loginProvince(code);
                }
            });
        }
        loginFragment.show(getSupportFragmentManager(), "PlatformProvinceLoginFragment", url);
    }

    /**
     * Deletes all WebView storage and cookies, then empties history so every redirect marker can
     * trigger the dialog again.
     */
    private void clearHistory() {
        WebStorage.getInstance().deleteAllData();
        // From API 22 removeAllCookies and flush are used; older versions go through
        // CookieSyncManager, syncing around the removal.
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
        history.clear();
    }

    /**
     * true shows the web sign-on panel and moves the keyboard scroll target to webLogin; false
     * shows the native account panel with btnLogin as target. The listener is removed before it is
     * added.
     */
    private void showLoginView(boolean login) {
        if (login) {
            binding.rlOtherLogin.setVisibility(View.VISIBLE);
            binding.rlMyLogin.setVisibility(View.GONE);
            removeLayoutListener(binding.rlRoot, binding.btnLogin);
            addLayoutListener(binding.rlRoot, binding.webLogin);
            binding.webLogin.loadUrl(baseUrl);
        } else {
            binding.rlMyLogin.setVisibility(View.VISIBLE);
            binding.rlOtherLogin.setVisibility(View.GONE);
            removeLayoutListener(binding.rlRoot, binding.webLogin);
            addLayoutListener(binding.rlRoot, binding.btnLogin);
        }
    }

    /**
     * Switches between the web login view and the error view; on error the guest entry replaces
     * the switch to the account panel.
     */
    private void loadWebviewState(boolean error) {
        if (!error) {
            binding.webLogin.setVisibility(View.VISIBLE);
            binding.btnWeb.setVisibility(View.VISIBLE);
            binding.tvError.setVisibility(View.GONE);
            binding.llWebPrivacy.setVisibility(View.VISIBLE);
            binding.btnMyLogin.setVisibility(View.VISIBLE);
            binding.btnGuest.setVisibility(View.GONE);
        } else {
            binding.webLogin.setVisibility(View.GONE);
            binding.btnWeb.setVisibility(View.GONE);
            binding.tvError.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the agreement row's space in the layout while the error view is
            // shown.
            binding.llWebPrivacy.setVisibility(View.INVISIBLE);
            binding.btnMyLogin.setVisibility(View.GONE);
            binding.btnGuest.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start runs on every resume, not just on first creation.
        presenter.start();
    }

    private int clickCount = 0;
    private long lastClickTimeStamp = 0;
    private String webviewState;// 计算网页加载状态
    private Long webviewStartTime = 0L;
    private Long webviewEndTime = 0L;
    boolean loadError = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                SoftKeyBoardUtil.closeKeybord((EditText) v, this);
                isSoftKeyVisiable = false;
            } else if (isShouldHideInput1(v, ev)) {
                SoftKeyBoardUtil.closeKeyboard(this);
                isSoftKeyVisiable = false;
            }


            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the standard Activity path: the window dispatches first, and
        // onTouchEvent gets the event only if no view consumed it.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch lies outside its window
     * bounds; any other view gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside; for a
            // view at left 40 and width 200, x = 240 returns true.
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    public boolean isShouldHideInput1(View v, MotionEvent ev) {
        // Same bounds test as isShouldHideInput, applied when the focused view is a WebView.
        if ((v != null) && (v instanceof WebView)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Username and password are trimmed before being sent, so surrounding spaces are never part of
     * the credentials.
     */
    public void startLogin() {
        presenter.login(binding.etUsername.getText().toString().trim(), binding.etPwd.getText().toString().trim());
    }

    @Override
    public void initListener() {
        binding.btnLogin.setOnClickListener(view -> {
            // The button does not call startLogin itself; it goes through
            // LoginActivityPermissionsDispatcher, which also receives the results in
            // onRequestPermissionsResult.
            LoginActivityPermissionsDispatcher.startLoginWithPermissionCheck(this);
        });
        binding.imgLogo.setOnClickListener(view -> {
        });
        binding.btnWebError.setOnClickListener(view -> {
        });
        // Tapping the whole row toggles the checkbox and saves the new state immediately.
        binding.llPrivacy.setOnClickListener(view -> {
            binding.cb.setChecked(!binding.cb.isChecked());
            SettingConfig.saveReadAgreenment(binding.cb.isChecked());
        });
        // The web agreement choice is saved, and btnWeb stays visible only while the box is
        // unchecked.
        binding.llWebPrivacy.setOnClickListener(view -> {
            binding.cbWeb.setChecked(!binding.cbWeb.isChecked());
            SettingConfig.saveWebViewReadAgreenment(binding.cbWeb.isChecked());
            if (binding.cbWeb.isChecked()) {
                binding.btnWeb.setVisibility(View.GONE);
            } else {
                binding.btnWeb.setVisibility(View.VISIBLE);
            }
        });
        // While the agreement is unchecked, tapping btnWeb shows a toast asking the user to accept
        // the user and privacy agreements first.
        binding.btnWeb.setOnClickListener(view -> {
            if (binding.cbWeb.isChecked()) {
                binding.btnWeb.setVisibility(View.GONE);
            } else {
                binding.btnWeb.setVisibility(View.VISIBLE);
                ToastUtils.ToastStr(LoginActivity.this, "请先勾选同意“用户协议和隐私协议”");
            }
        });
        binding.llPwd.setOnClickListener(view -> {
            binding.cbPwd.setChecked(!binding.cbPwd.isChecked());
            SettingConfig.saveRemeberPwd(binding.cbPwd.isChecked());
        });

        // The checked state controls password visibility and mirrors itself into the selected
        // state.
        binding.cbPwdEye.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.cbPwdEye.setSelected(b);
            if (b)
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            else
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moves the cursor back to the end of the text after the password display changes.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });

        // Leaving the web panel wipes the web session before showing the account panel.
        binding.btnMyLogin.setOnClickListener(view -> {
            clearHistory();
            showLoginView(false);
        });
        binding.btnOtherLogin.setOnClickListener(view -> {
            showLoginView(true);
        });
        SoftKeyBoardUtil.addOnSoftKeyBoardListener(LoginActivity.this, new SoftKeyBoardUtil.OnSoftKeyBoardListener() {

            @Override
            public void keyBoardShow() {


            }

            @Override
            public void keyBoardHide() {
                // Resetting the flag on hide lets the layout listener scroll again the next time
                // the keyboard opens.
                isSoftKeyVisiable = false;
            }
        });

        // Refresh reloads the current baseUrl, which may be either login variant chosen through
        // setWebLogin.
        binding.tvWebRefresh.setOnClickListener(view -> {
            binding.webLogin.loadUrl(baseUrl);
        });

        binding.tvForgetPwd.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, PrivacyActivity.class, "http://sso.edu-portal.example/edu/sso/manage/client/#/reset-acc");
        });
        binding.btnSmsLogin.setOnClickListener(view -> {
            if (smsLoginFragment == null) {
                smsLoginFragment = SmsLoginFragment.newInstance();
            }
            // Keyboard scrolling is paused while the SMS dialog is open and restored towards
            // btnLogin when it is dismissed.
            removeLayoutListener(binding.rlRoot, binding.btnLogin);
            smsLoginFragment.show(getSupportFragmentManager(), "SmsLoginFragment", new SmsLoginFragment.onclickListener() {
                @Override
                public void login(String phone, String code) {
                    presenter.smsLogin(phone, code);
                }

                @Override
                public void dismiss() {
                    addLayoutListener(binding.rlRoot, binding.btnLogin);
                }
            });
        });
        binding.tvWebSmsLogin.setOnClickListener(view -> {
            // Each tap flips the variant: true loads the account-and-password authorize URL, false
            // adds login_method=mobile. The label shows the other option.
            defWebLogin = !defWebLogin;
            if (defWebLogin) {
                binding.tvWebSmsLogin.setText(getString(R.string.web_login_phone_code));
                setWebLogin("https://sso.edu-portal.example/sso/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&reset=true&login_type=embed&redirect_uri=");
            } else {
                binding.tvWebSmsLogin.setText("账号密码登录");
                setWebLogin("https://sso.edu-portal.example/sso/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&reset=true&login_method=mobile&login_type=embed&redirect_uri=");
            }

        });
    }

    /**
     * true while the web panel uses the account-and-password variant, which is how it starts.
     */
    boolean defWebLogin = true;

    /**
     * Clears the web session, appends the environment's check address as redirect target to the
     * given authorize URL, stores it in baseUrl for later reloads and loads it.
     */
    public void setWebLogin(String url) {
        clearHistory();
        baseUrl = url;
        if (AndroidHttpConfig.getBaseUrl().equals("https://api.app-one.example/BizAPI/"))
            baseUrl = baseUrl + "https://admin.app-one.example/check";
        else if (AndroidHttpConfig.getBaseUrl().equals("https://dev-api.app-one.example//BizAPI/"))
            baseUrl = baseUrl + "https://dev-admin.app-one.example/check";
        else
            baseUrl = baseUrl + "https://admin.app-two.example/check";

        binding.webLogin.loadUrl(baseUrl);
    }

    boolean isSoftKeyVisiable = false;
    View layoutScrollView;

    /**
     * Points keyboard scrolling at the given view and attaches the shared listener, creating it on
     * the first call.
     */
    public void addLayoutListener(View main, View scroll) {
        // Updating the target before the early return lets a reused listener scroll towards the
        // new view.
        layoutScrollView = scroll;
        if (globalLayoutListener != null) {
            main.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
            return;
        }
        globalLayoutListener = () -> {
            Rect rect = new Rect();
            //获取root在窗体的可视区域
            main.getWindowVisibleDisplayFrame(rect);
            //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
            int rootInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
            //若不可视区域高度大于100，则键盘显示
            if (rootInvisibleHeight > 100) {
                // For example, with a root height of 2000 and a visible bottom of 1200, the hidden
                // part is 800; a target at y 1100 with height 150 gives 1250 − 1200 = 50, so the
                // root scrolls up by 50.
                int[] location = new int[2];
                //获取scrollToView在窗体的坐标
                layoutScrollView.getLocationInWindow(location);
                //计算root滚动高度，使scrollToView在可见区域的底部
                int srollHeight = (location[1] + layoutScrollView.getHeight()) - rect.bottom;
                LogUtil.d("srollHeight==" + srollHeight);
                // Scrolling happens once per keyboard opening; later layout passes while it stays
                // open leave the offset unchanged until the flag is reset.
                if (!isSoftKeyVisiable) {
                    main.scrollTo(0, srollHeight);
                    isSoftKeyVisiable = true;
                }
            } else {
                //键盘隐藏
                if (!isSoftKeyVisiable) {

                    // Resets the scroll only while no keyboard opening is recorded; after a
                    // scroll, the offset stays until the hide callback or a touch outside clears
                    // the flag.
                    main.scrollTo(0, 0);
                }

            }

        };
        main.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Detaches the shared listener from the given root if one was ever created; the instance is
     * kept for the next add call.
     */
    public void removeLayoutListener(View main, View scroll) {
        if (globalLayoutListener != null) {
            main.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Opens the dialog that lets the user pick a build configuration.
     */
    private void selectBaseUrl() {
        BuildConfigDialogFragment.newInstance().show(getSupportFragmentManager(), "BuildConfigDialogFragment");
    }


    /**
     * Only the first update notice is shown; onDismiss clears the reference so a later call can
     * show a new dialog.
     */
    @Override
    public void appUpdate(AppVersionBean appVersionBean) {
        if (updateDialogFragment == null) {
            updateDialogFragment = UpdateDialogFragment.newInstance(appVersionBean);
            getSupportFragmentManager().beginTransaction().add(updateDialogFragment, "UpdateDialogFragment").commitAllowingStateLoss();
        }
    }

    /**
     * A successful login goes to MainActivity and finishes this screen, so back does not return to
     * it.
     */
    @Override
    public void loginSuccess() {
        ActivityUtil.startActivity(this, MainActivity.class);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LoginActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The account-panel box takes the value passed in, while the web box is restored from its own
     * saved setting.
     */
    @Override
    public void readAgreenment(boolean read) {
        binding.cb.setChecked(read);
        binding.cbWeb.setChecked(SettingConfig.getWebViewReadAgreenment());
    }

    @Override
    public void onError(Object nullObj, String msg) {
        ToastUtils.ToastStr(LoginActivity.this, msg);
    }

    /**
     * The first list creates the adapter and ties the banner to this activity's lifecycle; later
     * lists only replace the adapter data.
     */
    @Override
    public void setNewBannerList(List<LoginBannerBean> imageList) {
        if (adapter == null) {
            adapter = new LoginBannerAdapter(this, imageList);
            binding.banner.addBannerLifecycleObserver(this).setAdapter(adapter);
        } else {
            adapter.setNewData(imageList);
        }

    }

    /**
     * Clears the update dialog reference so appUpdate can show another one.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        updateDialogFragment = null;
    }

    /**
     * A first login opens the user information screen instead of the main screen and finishes this
     * one.
     */
    @Override
    public void firsLogin() {
        ActivityUtil.startActivity(LoginActivity.this, UserMessagActivity.class);
        finish();
    }
}
