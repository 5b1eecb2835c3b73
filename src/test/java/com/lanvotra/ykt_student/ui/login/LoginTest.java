package com.lanvotra.ykt_student.ui.login;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.main.MainActivity;

import org.junit.Test;

public class LoginTest extends AppTestCase {

    @Test
    public void passwordLoginOpensHome() {
        MainActivity main = loginToMain("student1", "123456");
        assertEquals("初一", ((TextView) main.findViewById(R.id.tv_class_name)).getText().toString());
    }
}
