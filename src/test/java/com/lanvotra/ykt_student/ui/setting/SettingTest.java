/*
 * Tests of the settings screen opened from the home screen as student1: the version check, cache
 * size and clearing, logout, account safety and the two agreement pages. Server state is set
 * before each tap, and results are read from item descriptions, toasts, started intents or the
 * server fake.
 */
package com.lanvotra.ykt_student.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.accountsafe.AccountSafeActivity;
import com.lanvotra.ykt_student.ui.login.LoginActivity;
import com.lanvotra.ykt_student.ui.privacy.PrivacyActivity;
import com.lanvotra.ykt_student.view.UpdateDialogFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class SettingTest extends AppTestCase {

    /**
     * Logs in, taps the settings card and takes the SettingActivity that was started.
     */
    private SettingActivity openSettings() {
        clickById(loginToMain("student1", "123456"), R.id.rl_setting);
        return next(SettingActivity.class);
    }

    /**
     * Each settings item shows its value in this description text.
     */
    private static String des(View item) {
        return ((TextView) item.findViewById(R.id.tv_item_des)).getText().toString();
    }

    @Test
    public void versionCheckSaysUpToDateThenOffersTheNewRelease() {
        // Release 1, named 1.0.0, is published first, so the manual check answers 已是最新版.
        server.releaseVersion(1, "1.0.0");
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.st_version_update));
        waitUntil(() -> "已是最新版".equals(lastToast()));
        settle(); // the silent check sent on opening answers too
        // Every character that is not a digit or a dot is removed, so any label text around the
        // version is ignored.
        assertEquals("1.0.0", des(settings.findViewById(R.id.st_version_update)).replaceAll("[^0-9.]", ""));

        // A newer release, code 2, makes the next tap open the update dialog.
        server.releaseVersion(2, "1.1.0");
        tap(settings.findViewById(R.id.st_version_update));
        waitUntil(() -> settings.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.st_version_update).findViewById(R.id.ll_version).getVisibility());
        assertEquals("1.1.0", ((TextView) find(settings, R.id.tv_version)).getText().toString());
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        File dir = app.getExternalFilesDir(null);
        // 2048 zero bytes in the external files directory show as 2KB.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "cache.bin"))) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = openSettings();
        assertEquals("2KB", des(settings.findViewById(R.id.st_clear_cache)));

        tap(settings.findViewById(R.id.st_clear_cache));
        // Once the size reads 0B, the directory must be empty, or list() returns null.
        waitUntil(() -> "0B".equals(des(settings.findViewById(R.id.st_clear_cache))));
        assertTrue(dir.list() == null || dir.list().length == 0);
    }

    @Test
    public void logoutLeavesTheAppOnTheLoginScreen() {
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.tv_logout));
        // The local user is cleared after the logout call.
        waitUntil(() -> UserConfig.getUser() == null);
        Intent intent = shadowOf(app).peekNextStartedActivity();
        // The login screen starts with FLAG_ACTIVITY_CLEAR_TASK, so no earlier screen stays behind
        // it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        next(LoginActivity.class);
        // The server no longer holds an appToken for student1, so the logout reached it.
        assertNull(server.user("student1").get("appToken"));
    }

    @Test
    public void accountSafetyShowsTheMaskedPhoneAndTheCancellationContact() {
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.st_account_safe));
        AccountSafeActivity safe = next(AccountSafeActivity.class);
        // The bound phone shows only its first three and last four digits.
        assertEquals("已绑定 138****0001", des(safe.findViewById(R.id.st_bing_phone)));

        tap(safe.findViewById(R.id.st_cancellation_account));
        assertTrue(((TextView) find(safe, R.id.tv_content)).getText().toString().contains("如需注销账号信息"));
    }

    @Test
    public void bothAgreementsOpenTheirPages() {
        SettingActivity settings = openSettings();
        tap(settings.findViewById(R.id.st_service_agreement));
        // Each item opens PrivacyActivity with its own page under the server's address in
        // replayurl.
        assertEquals(server.url() + "protocol_user.html", next(PrivacyActivity.class).getIntent().getStringExtra("replayurl"));
        tap(settings.findViewById(R.id.st_user_privacy));
        assertEquals(server.url() + "protocol_secret.html", next(PrivacyActivity.class).getIntent().getStringExtra("replayurl"));
    }
}
