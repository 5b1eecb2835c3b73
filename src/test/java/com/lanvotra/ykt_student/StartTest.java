/*
 * Checks that the launcher entry opens the login screen, with its login button, account and
 * password fields present and the other-login area visible, and that the running application is a
 * BigBayApp.
 */
package com.lanvotra.ykt_student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvotra.ykt_student.ui.login.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void launcherOpensLoginScreen() {
        assertTrue(app instanceof BigBayApp);
        LoginActivity login = launch();
        assertNotNull(login.findViewById(R.id.btn_login));
        assertNotNull(login.findViewById(R.id.et_username));
        assertNotNull(login.findViewById(R.id.et_pwd));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_other_login).getVisibility());
    }
}
