/*
 * Robolectric tests of the login screen, each starting from a fresh launch. start() accepts the
 * first-run agreement so the form can be used, and typeAndLogin fills in the form and taps login.
 * The tests check the order of the form's checks, remembering the account and password, the two
 * separately stored agreement boxes, how the SSO page address is built per mode, the agreement and
 * reset pages, the once-a-day update prompt and the cached banner. Many tests call launch()
 * several times and rely on preferences persisting between launches within the test.
 */
package com.lanvotra.ykt_student.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.privacy.PrivacyActivity;
import com.lanvotra.ykt_student.ui.usermessage.UserMessagActivity;
import com.youth.banner.Banner;

import org.junit.Test;

/** The login screen's own jobs, from the launcher. */
public class LoginTest extends LoginTestCase {

    /**
     * Base SSO address; the tests expect the login mode, the embed type and the redirect address
     * to be appended to it.
     */
    private static final String SSO = "https://sso.edu-portal.example/sso/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&reset=true";

    private LoginActivity start() {
        LoginActivity login = launch();
        // A fresh launch shows the agreement dialog, and confirming it lets the form be used.
        clickById(login, R.id.tv_confirm);
        return login;
    }

    private DialogFragment dialog(LoginActivity login, String tag) {
        // Idles first so pending fragment transactions commit before the tag lookup.
        idle();
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void typeAndLogin(LoginActivity login, String account, String pwd) {
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        clickById(login, R.id.btn_login);
    }

    @Test
    public void passwordLoginOpensHome() {
        MainActivity main = loginToMain("student1", "123456");
        assertEquals("初一", ((TextView) main.findViewById(R.id.tv_class_name)).getText().toString());
    }

    @Test
    public void firstLoginOpensProfileForm() {
        LoginActivity login = start();
        typeAndLogin(login, "student2", "123456");
        // A student logging in for the first time gets the profile form, and the login screen
        // finishes.
        waitUntil(login::isFinishing);
        next(UserMessagActivity.class);
    }

    @Test
    public void passwordLoginChecksInOrder() {
        LoginActivity login = start();
        clickById(login, R.id.btn_my_login);
        // Toggling the privacy row here leaves the box unticked, so the first check that fails is
        // the agreement.
        clickById(login, R.id.ll_privacy);
        typeAndLogin(login, "", "");
        assertEquals("请先勾选同意“用户协议和隐私协议”", lastToast());
        clickById(login, R.id.ll_privacy);
        typeAndLogin(login, "", "");
        assertEquals("请填写账号", lastToast());
        // A single space counts as no password.
        typeAndLogin(login, "student1", " ");
        assertEquals("请填写密码", lastToast());
        typeAndLogin(login, "student1", "654321");
        // A wrong password is rejected by the server asynchronously; the login screen stays open.
        waitUntil(() -> "账号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void firstRunAgreementIsAskedOnce() {
        LoginActivity login = launch();
        DialogFragment agreement = dialog(login, "AgreenmentDialogFragment");
        assertTrue(agreement.getDialog().isShowing());
        clickById(login, R.id.tv_confirm);
        // Confirming dismisses the dialog, and a new launch shows none, so the acceptance is
        // stored.
        assertNull(agreement.getDialog());
        assertNull(dialog(launch(), "AgreenmentDialogFragment"));
    }

    @Test
    public void rememberPasswordFillsTheFormNextTime() {
        loginToMain("student1", "123456");
        LoginActivity login = launch();
        assertEquals("student1", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());
        // Unticking "remember password" makes the next launch keep the account but leave the
        // password empty.
        clickById(login, R.id.ll_pwd);
        assertFalse(((CheckBox) login.findViewById(R.id.cb_pwd)).isChecked());
        login = launch();
        assertEquals("student1", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
        assertEquals("", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());
    }

    /** Own-account and web panels, the password eye, the SSO page's mode switch and reload. */
    @Test
    public void panelsEyeAndSsoPageControls() {
        LoginActivity login = start();
        clickById(login, R.id.btn_my_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_my_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.rl_other_login).getVisibility());
        EditText pwd = login.findViewById(R.id.et_pwd);
        clickById(login, R.id.cb_pwd_eye);
        // The eye toggles between showing the password and masking it.
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        clickById(login, R.id.cb_pwd_eye);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        clickById(login, R.id.btn_other_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_other_login).getVisibility());
        WebView page = login.findViewById(R.id.web_login);
        TextView mode = login.findViewById(R.id.tv_web_sms_login);
        clickById(login, R.id.tv_web_sms_login);
        assertEquals("账号密码登录", mode.getText().toString());
        // SMS mode puts login_method=mobile before login_type=embed, and the label switches to
        // offering password login.
        assertEquals(SSO + "&login_method=mobile&login_type=embed&redirect_uri=https://admin.app-two.example/check",
                web(page).getLastLoadedUrl());
        // A link followed inside the SSO page loads in the same WebView.
        web(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://sso.edu-portal.example/sso/help");
        assertEquals("https://sso.edu-portal.example/sso/help", web(page).getLastLoadedUrl());
        clickById(login, R.id.tv_web_refresh);
        // Refresh reloads the SSO page in the current mode, not the page last followed.
        assertTrue(web(page).getLastLoadedUrl().contains("&login_method=mobile"));
        clickById(login, R.id.tv_web_sms_login);
        assertEquals(login.getString(R.string.web_login_phone_code), mode.getText().toString());
        // Back in password mode, the mobile parameter is dropped.
        assertEquals(SSO + "&login_type=embed&redirect_uri=https://admin.app-two.example/check", web(page).getLastLoadedUrl());
    }

    /** The two agreement boxes are kept apart: each is restored from its own setting. */
    @Test
    public void agreementBoxesKeepTheirOwnSettings() {
        LoginActivity login = start();
        clickById(login, R.id.ll_web_privacy);
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_web).getVisibility());
        login = launch();
        // After a relaunch, each box shows its stored value: here the plain box ticked and the web
        // box not.
        assertTrue(((CheckBox) login.findViewById(R.id.cb)).isChecked());
        assertFalse(((CheckBox) login.findViewById(R.id.cb_web)).isChecked());
        clickById(login, R.id.ll_privacy);
        clickById(login, R.id.ll_web_privacy);
        // Toggling both boxes flips both stored values, so each box follows only its own setting.
        login = launch();
        assertFalse(((CheckBox) login.findViewById(R.id.cb)).isChecked());
        assertTrue(((CheckBox) login.findViewById(R.id.cb_web)).isChecked());
    }

    private String openedPage() {
        PrivacyActivity page = next(PrivacyActivity.class);
        String url = web(page.findViewById(R.id.webview)).getLastLoadedUrl();
        // Back finishes the page, so the next link opens a new one.
        clickById(page, R.id.btn_back);
        assertTrue(page.isFinishing());
        return url;
    }

    @Test
    public void agreementPagesAndForgotPassword() throws Exception {
        LoginActivity login = start();
        // Offset 14 falls inside the user-agreement link and 23 inside the privacy link, as the
        // opened pages show; both agreement texts use the same offsets.
        clickSpan(login.findViewById(R.id.tv_privacy), 14);
        assertEquals(server.url() + "protocol_user.html", openedPage());
        clickSpan(login.findViewById(R.id.tv_privacy), 23);
        assertEquals(server.url() + "protocol_secret.html", openedPage());
        clickSpan(login.findViewById(R.id.tv_web_privacy), 14);
        assertEquals(server.url() + "protocol_user.html", openedPage());
        clickSpan(login.findViewById(R.id.tv_web_privacy), 23);
        assertEquals(server.url() + "protocol_secret.html", openedPage());
        clickById(login, R.id.tv_forget_pwd);
        // Forgot password opens the SSO reset address in the same page screen.
        assertEquals("http://sso.edu-portal.example/edu/sso/manage/client/#/reset-acc", openedPage());
    }

    /** A newer version is offered once a day; update opens its download address. */
    @Test
    public void updatePromptOncePerDay() {
        LoginActivity login = launch();
        // The prompt appears once the version check has replied.
        waitUntil(() -> dialog(login, "UpdateDialogFragment") != null);
        assertEquals("1.1.0", ((TextView) find(login, R.id.tv_version)).getText().toString());
        // The close button is shown, so the update can be skipped.
        assertEquals(View.VISIBLE, find(login, R.id.btn_close).getVisibility());
        clickById(login, R.id.btn_update);
        // Update opens the apk address with ACTION_VIEW and closes the prompt.
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "files/app-release.apk", download.getDataString());
        assertNull(dialog(login, "UpdateDialogFragment"));

        LoginActivity again = launch();
        // Settles first so the version check has replied before asserting that no prompt appeared.
        settle();
        assertNull(dialog(again, "UpdateDialogFragment"));
        // Moves the stored reminder time back 25 hours (90,000,000 ms), more than a day, so the
        // next launch offers the update again.
        SettingConfig.saveUpdateAppRemind(String.valueOf(System.currentTimeMillis() - 25 * 3600_000L));
        LoginActivity nextDay = launch();
        waitUntil(() -> dialog(nextDay, "UpdateDialogFragment") != null);
    }

    /** The banner shows the server's pictures and keeps them for the next start. */
    @Test
    public void loginBannerFromServerThenFromCache() throws Exception {
        Banner banner = launch().findViewById(R.id.banner);
        // Waits for the server's two pictures, which are then saved in SettingConfig.
        waitUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 2);
        String picture = SettingConfig.getBannerList().get(0).getValue();
        assertEquals(server.url() + "files/banner-1.png", picture);
        // The second launch is checked without waiting, so its two pictures must come from the
        // saved list.
        Banner cached = launch().findViewById(R.id.banner);
        assertNotNull(cached.getAdapter());
        assertEquals(2, cached.getRealCount());
    }
}
