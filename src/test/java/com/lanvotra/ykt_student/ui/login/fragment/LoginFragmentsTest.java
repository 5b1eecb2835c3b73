/*
 * Drives the sign-in screen from its launcher state through three routes: SMS login, guest login
 * after the web sign-in page fails to load, and the province web sign-in. The web sign-in ends
 * inside PlatformProvinceLoginFragment's dialog and its JavaScript interface. Each test checks the
 * toasts, enabled and visible states, the screen that opens next and the user that UserConfig
 * holds afterwards. The fixture server supplies SMS codes, SSO codes and account data. The private
 * webSignIn helper is shared by the last three tests.
 */
package com.lanvotra.ykt_student.ui.login.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.login.LoginActivity;
import com.lanvotra.ykt_student.ui.login.LoginTestCase;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.usermessage.UserMessagActivity;

import org.junit.Test;

/** SMS login, guest login and the province web sign-in, each from the launcher. */
public class LoginFragmentsTest extends LoginTestCase {

    /**
     * Every test starts here: the launched login screen, with tv_confirm tapped once before
     * anything else.
     */
    private LoginActivity start() {
        LoginActivity login = launch();
        clickById(login, R.id.tv_confirm);
        return login;
    }

    @Test
    public void smsLoginSendsCodeCountsDownAndLogsIn() {
        LoginActivity login = start();
        clickById(login, R.id.btn_my_login);
        clickById(login, R.id.btn_sms_login);
        clickById(login, R.id.tv_get_code);
        // With an empty phone field the get-code tap only produces a toast, so the check happens
        // before any request is sent.
        assertEquals("请填写手机号", lastToast());

        ((EditText) find(login, R.id.et_phone_number)).setText("13800000001");
        clickById(login, R.id.tv_get_code);
        // A wait rather than an assert, because this toast follows the server's reply, not the tap
        // itself.
        waitUntil(() -> "验证码已发送，请注意查收".equals(lastToast()));
        TextView getCode = (TextView) find(login, R.id.tv_get_code);
        assertFalse(getCode.isEnabled());
        // pass idles the main looper for 60 000 ms of simulated clock, enough for the count-down
        // to finish; while it runs the button stays disabled.
        pass(60_000);
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        ((EditText) find(login, R.id.et_code)).setText(server.lastSmsCode("13800000001"));
        clickById(login, R.id.tv_sms_login);
        waitUntil(login::isFinishing);
        // Login finishes itself and hands over to MainActivity; the stored user name comes from
        // the server's record for this phone number.
        next(MainActivity.class);
        assertEquals("林小雨", UserConfig.getUser().getUserName());
    }

    @Test
    public void smsLoginWithWrongCodeShowsServerMessage() {
        LoginActivity login = start();
        clickById(login, R.id.btn_my_login);
        clickById(login, R.id.btn_sms_login);
        ((EditText) find(login, R.id.et_phone_number)).setText("13800000001");
        ((EditText) find(login, R.id.et_code)).setText("000000");
        clickById(login, R.id.tv_sms_login);
        // A wrong code is answered with the server's own message as a toast, and the login screen
        // stays open.
        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        assertFalse(login.isFinishing());
    }

    /** The SSO page fails to load: the guest entry appears; search a school, pick a grade, enter. */
    @Test
    public void guestLoginChecksSearchesPicksAndEnters() {
        LoginActivity login = start();
        WebView page = (WebView) login.findViewById(R.id.web_login);
        WebViewClient client = web(page).getWebViewClient();
        // Calls the client's callbacks directly, in the order started, error, finished, to stand
        // for a failed host lookup. The app answers by hiding the web view and showing the guest
        // entry.
        client.onPageStarted(page, web(page).getLastLoadedUrl(), null);
        client.onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", web(page).getLastLoadedUrl());
        client.onPageFinished(page, "about:blank");
        TextView guest = login.findViewById(R.id.btn_guest);
        assertEquals(View.VISIBLE, guest.getVisibility());
        assertEquals(View.GONE, page.getVisibility());
        // Taps whichever clickable span covers character index 5 of the guest text.
        clickSpan(guest, 5);

        clickById(login, R.id.tv_search);
        assertEquals("请输入学校名称", lastToast());
        EditText school = (EditText) find(login, R.id.et_school_name);
        school.setText("第");
        clickById(login, R.id.tv_search);
        assertEquals("最少输入2个中文", lastToast());
        // The search rules are checked in this order: empty input, then one character, which is
        // below the two-character minimum. Two taps follow with no pass() between them, so on an
        // unmoved clock the second tap hits the throttle.
        school.setText("实验");
        clickById(login, R.id.tv_search);
        clickById(login, R.id.tv_search);
        assertEquals("请勿频繁搜索", lastToast());
        // The results live in a popup; inPopup idles first and then looks inside the most recently
        // shown popup.
        RecyclerView schools = (RecyclerView) inPopup(R.id.rlv_school);
        waitUntil(() -> schools.getAdapter().getItemCount() == 2);
        // Two schools match; tapping row 1 copies that school's name into the search field.
        clickItem(schools, 1, 0);
        assertEquals("第二实验中学", school.getText().toString());

        RecyclerView grades = (RecyclerView) find(login, R.id.rlv_grade);
        waitUntil(() -> grades.getAdapter().getItemCount() == 3);
        // Go-in checks the name before the grade, so the missing-name toast comes first.
        clickById(login, R.id.btn_go_in);
        assertEquals("请填写姓名", lastToast());
        ((EditText) find(login, R.id.et_username)).setText("游客小王");
        clickById(login, R.id.btn_go_in);
        assertEquals("请选择年级", lastToast());
        clickItem(grades, 2, R.id.tv_class);
        // With the permissions denied, go-in asks for them instead of entering, so the screen must
        // still be open afterwards.
        denyPermissions();
        clickById(login, R.id.btn_go_in);
        assertFalse(login.isFinishing());
        // grantRequested answers the last request with a zero-filled int array, and zero equals
        // PERMISSION_GRANTED, so the login continues.
        grantRequested(login);
        waitUntil(login::isFinishing);

        MainActivity main = next(MainActivity.class);
        assertEquals("高一", ((TextView) main.findViewById(R.id.tv_class_name)).getText().toString());
        // This guest route stores login type 1 on the user.
        assertEquals(1, UserConfig.getUser().getLoginType());
        assertEquals("游客小王", UserConfig.getUser().getUserName());
    }

    /** The page redirects to the check address, and the sign-in page in the dialog hands over its code. */
    private void webSignIn(LoginActivity login, String provinceAccount) {
        WebView page = (WebView) login.findViewById(R.id.web_login);
        // The overlay keeps the page untouchable until the agreement box is ticked.
        clickById(login, R.id.ll_web_privacy);
        // After this first privacy tap the overlay still answers with the agreement toast. After
        // the second tap the overlay is gone.
        clickById(login, R.id.btn_web);
        assertEquals("请先勾选同意“用户协议和隐私协议”", lastToast());
        clickById(login, R.id.ll_web_privacy);
        assertEquals(View.GONE, login.findViewById(R.id.btn_web).getVisibility());

        // Feeding the check address straight into shouldOverrideUrlLoading stands for the page
        // redirecting there. Idling then lets the province dialog fragment be shown.
        web(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://admin.app-two.example/check?state=1");
        idle();
        PlatformProvinceLoginFragment dialog = (PlatformProvinceLoginFragment) login.getSupportFragmentManager()
                .findFragmentByTag("PlatformProvinceLoginFragment");
        WebView ssoPage = dialog.getDialog().findViewById(R.id.web_login);
        // The dialog's own web view must load that same check address.
        assertEquals("https://admin.app-two.example/check?state=1", web(ssoPage).getLastLoadedUrl());
        ((PlatformProvinceLoginFragment.MyJavascriptInterface) web(ssoPage).getJavascriptInterface("androidClilent"))
                .login(server.issueSsoCode(provinceAccount));
        // The SSO code from the fixture server is handed to the interface registered as
        // androidClilent. The login screen then closes.
        waitUntil(login::isFinishing);
    }

    @Test
    public void webSignInOfLinkedAccountOpensHome() {
        LoginActivity login = start();
        // prov_student3 is already linked to an account, so sign-in goes straight to home.
        webSignIn(login, "prov_student3");
        MainActivity main = next(MainActivity.class);
        assertEquals("高一", ((TextView) main.findViewById(R.id.tv_class_name)).getText().toString());
        assertEquals("陈子墨", UserConfig.getUser().getUserName());
    }

    /** A province account not yet registered fills its profile (locked fields from the platform), then registers. */
    @Test
    public void webSignInOfNewAccountCompletesProfile() {
        LoginActivity login = start();
        webSignIn(login, "prov_new");
        UserMessagActivity form = next(UserMessagActivity.class);
        EditText name = form.findViewById(R.id.et_username);
        // For an unregistered province account the name comes from the platform, the field is
        // locked, and school search is hidden.
        assertEquals("赵小明", name.getText().toString());
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, form.findViewById(R.id.tv_search).getVisibility());

        RecyclerView grades = form.findViewById(R.id.rlv_grade);
        waitUntil(() -> grades.getAdapter().getItemCount() == 2);
        // Registration is refused until a grade row is picked. The server record then keeps both
        // the province account and its student code.
        clickById(form, R.id.btn_go_in);
        assertEquals("请选择年级", lastToast());
        clickItem(grades, 0, R.id.tv_class);
        clickById(form, R.id.btn_go_in);
        waitUntil(form::isFinishing);

        next(MainActivity.class);
        assertEquals("prov_new", server.user(UserConfig.getUser().getUserId()).get("provinceAccount").getAsString());
        assertEquals("S2023009", server.user(UserConfig.getUser().getUserId()).get("studentCode").getAsString());
    }

    /** A province sign-in left at its profile form, then a first login by password: the form is the account's own. */
    @Test
    public void passwordFirstLoginAfterUnfinishedWebSignInFillsItsOwnForm() {
        // The unfinished prov_new form is abandoned. student2 then signs in by password.
        webSignIn(start(), "prov_new");
        next(UserMessagActivity.class);
        passwordLogin(launch(), "student2", "123456");
        UserMessagActivity form = next(UserMessagActivity.class);
        EditText name = form.findViewById(R.id.et_username);
        // The name is filled in asynchronously, so the test waits for it. It must be student2's
        // own name, editable, with search shown, so nothing from the abandoned province form
        // carries over.
        waitUntil(() -> name.getText().toString().equals("周同学"));
        assertTrue(name.isEnabled());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_search).getVisibility());
    }
}
