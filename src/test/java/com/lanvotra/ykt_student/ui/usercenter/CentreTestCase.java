package com.lanvotra.ykt_student.ui.usercenter;

import android.app.Activity;

import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;

/** Screens reached from the personal centre. */
public abstract class CentreTestCase extends AppTestCase {

    /** Logs in and opens the personal centre from the home screen's card. */
    protected PersonalCenterActivity openCentre(String account) {
        clickById(loginToMain(account, "123456"), R.id.rl_personal_center);
        return next(PersonalCenterActivity.class);
    }

    /** Opens the personal centre and taps the control with this id. */
    protected <T extends Activity> T fromCentre(String account, int id, Class<T> cls) {
        clickById(openCentre(account), id);
        return next(cls);
    }
}
