package com.lanvotra.ykt_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.network.RetrofitManager;
import com.lanvotra.ykt_student.ui.login.LoginActivity;
import com.lanvotra.ykt_student.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.BusinessServer;

/**
 * Runs the app under Robolectric against the business server stand-in: the app's base-URL setting
 * points at the stand-in, and screens are opened the way the app opens them. Native graphics
 * measure text with real fonts, so views lie where they would on a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestCase {

    protected Application app;
    protected BusinessServer server;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = new BusinessServer();
        server.start();
        AndroidHttpConfig.saveBaseUrl(server.url());
        RetrofitManager.updateHttpServer(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Replies arrive on OkHttp's threads and are posted to the main looper: run it until cond holds. */
    protected void waitUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending replies arrive for a while (for checking that nothing happens). */
    protected void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the app from its launcher entry, as the home screen does. */
    protected LoginActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Opens the screen the app asked to start last; it must be of the given class. */
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** From the launcher: accept the first-run agreement, log in with the password form. */
    protected MainActivity loginToMain(String account, String pwd) {
        LoginActivity login = launch();
        clickById(login, R.id.tv_confirm);
        passwordLogin(login, account, pwd);
        return next(MainActivity.class);
    }

    /** Logs in with the password form of a login screen and waits for it to close. */
    protected void passwordLogin(LoginActivity login, String account, String pwd) {
        login.findViewById(R.id.btn_my_login).performClick();
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
    }

    /** Clicks the view with this id in the activity or in one of its dialogs. */
    protected void clickById(FragmentActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(activity, id);
        assertNotNull("no view " + app.getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps v as a finger would (on its link if its text holds one): v must be shown and lie wholly
     * inside its window (the activity's, or the dialog's at the size its code set).
     */
    protected void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        Rect r = new Rect();
        View window = v.getRootView();
        boolean inside = v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight()
                && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(r);
        assertTrue(v + " shows only " + r + " of its window " + window.getWidth() + "x" + window.getHeight(), inside);
        CharSequence s = v instanceof TextView ? ((TextView) v).getText() : null;
        ClickableSpan[] links = s instanceof Spanned ? ((Spanned) s).getSpans(0, s.length(), ClickableSpan.class) : new ClickableSpan[0];
        if (links.length > 0) {
            links[0].onClick(v);
        } else {
            v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the top-most dialog that holds one, else in the activity. */
    protected View find(FragmentActivity activity, int id) {
        java.util.List<androidx.fragment.app.Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            androidx.fragment.app.Fragment f = fragments.get(i);
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View v = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(id);
                if (v != null) {
                    return v;
                }
            }
        }
        return activity.findViewById(id);
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
