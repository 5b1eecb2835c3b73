/*
 * Tests for the eye-care screen, reached through login and the settings screen, covering the
 * brightness slider, the protection switch and the rest reminder with its interval. Before each
 * test, system brightness is set to 100 in automatic mode and writing system settings is denied,
 * so each test starts from the same state. The slider asks for the system's write-settings screen
 * when touched; the tests then set the app-op to the chosen answer and return a result. The
 * settings controller is kept so that a test can resume it and check the status row it shows.
 */
package com.lanvotra.ykt_student.ui.eyecare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.ui.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class EyecareTest extends AppTestCase {

    /**
     * Resolver used both to seed and to read the system brightness values.
     */
    private ContentResolver cr;
    /**
     * Kept from openEyecare so that a test can pause and resume the settings screen after the
     * eye-care screen closes.
     */
    private ActivityController<SettingActivity> settings;

    @Before
    public void systemState() {
        cr = app.getContentResolver();
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, 100);
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        allowWriteSettings(false);
    }

    /** What the user chooses on the system's "modify system settings" screen. */
    private void allowWriteSettings(boolean allowed) {
        // Sets the write-settings app-op for this app's uid and package: allowed, or errored when
        // refused.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private EyecareActivity openEyecare() {
        clickById(loginToMain("student1", "123456"), R.id.rl_setting);
        // Builds the settings activity from the intent that the main screen's settings button
        // started.
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        tap(settings.get().findViewById(R.id.st_eyecare));
        return next(EyecareActivity.class);
    }

    private static void touch(SeekBar bar) {
        long t = SystemClock.uptimeMillis();
        // A down event and then an up event 50 ms later at (5,5) make one tap on the slider;
        // idling then runs what the tap posted.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touching the slider asks for the settings screen; the answer comes back to the screen. */
    private void touchAndAnswer(EyecareActivity eyecare, SeekBar bar, boolean allow) {
        touch(bar);
        // The tap must have started the system's write-settings screen for a result.
        ShadowActivity.IntentForResult request = shadowOf(eyecare).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.intent.getAction());
        allowWriteSettings(allow);
        // The result is cancelled in both branches, so the screen must decide from the app-op
        // state and not from the result code.
        shadowOf(eyecare).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void brightnessIsWrittenOnceTheSystemScreenAllowsIt() throws Exception {
        EyecareActivity eyecare = openEyecare();
        SeekBar bar = eyecare.findViewById(R.id.seekbak);
        // The slider starts at the seeded system brightness of 100.
        assertEquals(100, bar.getProgress());

        touchAndAnswer(eyecare, bar, true);
        // Once access is granted, a new slider value is written to the system, and the mode
        // switches from the seeded automatic mode to manual.
        bar.setProgress(200);
        assertEquals(200, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE));
    }

    @Test
    public void refusedAccessLeavesBrightnessAlone() throws Exception {
        EyecareActivity eyecare = openEyecare();
        SeekBar bar = eyecare.findViewById(R.id.seekbak);
        touchAndAnswer(eyecare, bar, false);
        assertEquals("已拒绝权限", lastToast());

        // Once access is refused, the slider returns to 100 and the system value is left
        // unchanged.
        bar.setProgress(200);
        assertEquals(100, bar.getProgress());
        assertEquals(100, Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void protectionSwitchHidesTheControlsAndTurnsTheReminderOff() {
        EyecareActivity eyecare = openEyecare();
        // The settings row reports protection as on before anything is touched.
        assertEquals("已开启", ((TextView) settings.get().findViewById(R.id.st_eyecare).findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, visibility(eyecare, R.id.ct_light));

        // Turning protection off hides the light controls and the reminder row, and also switches
        // the reminder off in SettingConfig.
        clickById(eyecare, R.id.sw_eyes);
        assertEquals(View.GONE, visibility(eyecare, R.id.ct_light));
        assertEquals(View.GONE, visibility(eyecare, R.id.rl_remind_check));
        assertFalse(((CompoundButton) eyecare.findViewById(R.id.sw_remind)).isChecked());
        assertFalse(SettingConfig.getSettingRemind());

        eyecare.finish();
        // Pausing and resuming the settings screen makes it refresh its row, which now reports
        // protection as off.
        settings.pause().resume();
        assertEquals("未开启", ((TextView) settings.get().findViewById(R.id.st_eyecare).findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void restReminderSwitchAndItsInterval() {
        EyecareActivity eyecare = openEyecare();
        assertEquals(View.VISIBLE, visibility(eyecare, R.id.ct_remind));
        // The default interval is 60 minutes, and toggling the reminder switch hides and shows its
        // controls while saving its state.
        assertEquals("60分钟", ((TextView) eyecare.findViewById(R.id.tv_remind_time)).getText().toString());
        clickById(eyecare, R.id.sw_remind);
        assertEquals(View.GONE, visibility(eyecare, R.id.ct_remind));
        assertFalse(SettingConfig.getSettingRemind());
        clickById(eyecare, R.id.sw_remind);
        assertTrue(SettingConfig.getSettingRemind());

        clickById(eyecare, R.id.rl_remind);
        RecyclerView times = (RecyclerView) find(eyecare, R.id.rlv_select_time);
        // Row 3 (60 minutes) starts selected; picking row 1 sets 30 minutes, stores type 30 and
        // dismisses the picker fragment.
        assertTrue(times.getChildAt(3).findViewById(R.id.tv_time).isSelected());
        times.getChildAt(1).findViewById(R.id.tv_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30分钟", ((TextView) eyecare.findViewById(R.id.tv_remind_time)).getText().toString());
        assertEquals(30, SettingConfig.getSettingRemindTime().getType());
        assertTrue(eyecare.getSupportFragmentManager().findFragmentByTag("RemindFragment") == null);
    }
}
