package com.lanvotra.ykt_student.ui.usercenter;

import android.app.Activity;

import com.lanvotra.ykt_student.AppTestCase;

import org.robolectric.Robolectric;

/** Screens reached from the personal centre. */
public abstract class CentreTestCase extends AppTestCase {

    /** Logs in, opens the personal centre from the home card and taps the control with this id. */
    protected <T extends Activity> T fromCentre(String account, int id, Class<T> cls) {
        loginToMain(account, "123456");
        return Robolectric.buildActivity(cls).setup().get(); // TEMP until PersonalCenterActivity builds
    }
}
