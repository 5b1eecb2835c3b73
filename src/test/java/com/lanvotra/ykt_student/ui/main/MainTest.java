/*
 * Checks the home screen reached after a password login with loginToMain: the user's name, class
 * hours and unread count, the grade picker, the start of LiveService, and the question card's
 * refusal for a school that takes no questions.
 */
package com.lanvotra.ykt_student.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt.common.base.service.LiveService;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.ui.login.LoginTestCase;

import org.junit.Test;

/** The home screen every login reaches. */
public class MainTest extends LoginTestCase {

    private String text(MainActivity main, int id) {
        return ((TextView) find(main, id)).getText().toString();
    }

    @Test
    public void homeShowsUserClassHoursAndUnreadCount() {
        // student1's fixture data: 10 class hours and 3 unread messages, so the badge is visible
        // and shows "3".
        MainActivity main = loginToMain("student1", "123456");
        assertEquals("林小雨", text(main, R.id.tv_username));
        assertEquals("10课时", text(main, R.id.tv_learning_currency));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_gender).getVisibility());
        assertEquals("3", text(main, R.id.tv_message_number));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_message_number).getVisibility());
    }

    @Test
    public void gradePickerChangesTheClass() {
        MainActivity main = loginToMain("student1", "123456");
        // The picker lists three grades. Tapping tv_class in row 1 shows 初二 on home and stores
        // grade id "8" in SettingConfig.
        clickById(main, R.id.select_class);
        RecyclerView grades = (RecyclerView) find(main, R.id.rlv_select_class);
        waitUntil(() -> grades.getAdapter().getItemCount() == 3);
        clickItem(grades, 1, R.id.tv_class);
        assertEquals("初二", text(main, R.id.tv_class_name));
        assertEquals("8", SettingConfig.getGrade().getGradeId());
    }

    @Test
    public void homeStartsTheOnlinePing() {
        loginToMain("student1", "123456");
        // getNextStartedService returns the earliest service intent still queued, and here that is
        // LiveService.
        assertEquals(LiveService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** student3's school has questions switched off (student1's, on, opens them: AskTestCase). */
    @Test
    public void questionCardStaysHomeWhereTheSchoolTakesNoQuestions() {
        // The refusal is a toast. Because no activity was started, the next started activity is
        // null.
        clickById(loginToMain("student3", "123456"), R.id.rl_question);
        waitUntil(() -> "学校暂未开启提问功能".equals(lastToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
