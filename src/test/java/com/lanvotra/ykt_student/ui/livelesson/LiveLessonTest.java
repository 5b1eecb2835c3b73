/*
 * Robolectric tests of the live lesson screen, each opened through openLiveLessons with an account
 * held by the test server. They cover the subject tabs and balance for today, switching the day
 * with the date tab and the calendar dialog, picking a grade, booking, entering a paid lesson and
 * a free one, and a replay refused for lack of balance. Each test checks both what the screen
 * shows and what the server's user record now holds, for example the booked ids, the remaining
 * class hours or the paid list.
 */
package com.lanvotra.ykt_student.ui.livelesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonPrimitive;
import com.haibin.calendarview.CalendarView;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.ui.advertising.AdverteActivity;
import com.tencent.tyic.Constants;
import com.tencent.tyic.pages.ClassroomActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class LiveLessonTest extends LessonTestCase {

    @Test
    public void liveCardShowsTodaysLessonsBySubject() {
        LiveLessonActivity live = openLiveLessons("student1");
        SlidingTabLayout stl = live.findViewById(R.id.stl);
        // student1's grade has two subject tabs, the first of them Chinese.
        assertEquals(2, stl.getTabCount());
        assertEquals("语文", stl.getTitleView(0).getText().toString());
        assertEquals("初一", text(live.findViewById(R.id.tv_class_name)));
        // The balance comes from a separate request, so the test waits for it instead of asserting
        // at once.
        waitUntil(() -> text(live.findViewById(R.id.tv_pay_class)).equals("剩余课时：10"));
        View row = lessonRow(live, "记叙文的六要素");
        assertEquals("免费", text(row.findViewById(R.id.tv_learning_currency)));
        // The row's parent is the lesson list, which holds three lessons for today on the first
        // tab.
        assertEquals(3, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
    }

    @Test
    public void dateTabAndCalendarChangeTheDay() {
        LiveLessonActivity live = openLiveLessons("student1");
        // The right-hand date tab loads another day's list; one of its lessons has been taken off
        // sale, so tapping it only shows a toast and starts no screen.
        live.findViewById(R.id.ll_data_right).performClick();
        View offShelf = lessonRow(live, "古诗两首");
        assertTrue(live.findViewById(R.id.ll_data_right).isSelected());
        clickIn(offShelf, R.id.root);
        assertEquals("课程已下架", lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        live.findViewById(R.id.ll_more_date).performClick();
        LocalDate today = LocalDate.now();
        TextView todayCell = dayCell(live, today);
        // Waits until today's cell is drawn in a colour other than light grey before the calendar
        // is used.
        waitUntil(() -> todayCell.getCurrentTextColor() != Color.LTGRAY);
        // Picks a day at the far end of the month from today: on the 20th of a 30-day month this
        // is the 1st, and on the 10th it is the 30th. The test expects that day to have no
        // lessons.
        LocalDate empty = today.withDayOfMonth(today.getDayOfMonth() > 15 ? 1 : today.lengthOfMonth());
        dayCell(live, empty).performClick();
        // The toast names the tapped day as yyyyMMdd followed by "no lessons".
        assertEquals(empty.format(DateTimeFormatter.BASIC_ISO_DATE) + "无课", lastToast());
        todayCell.performClick();
        // Tapping today's cell again brings back today's list.
        lessonRow(live, "记叙文的六要素");
    }

    /** The calendar's cell of a day of the shown month. */
    private TextView dayCell(LiveLessonActivity live, LocalDate day) {
        // Walks the calendar's rows and their cells, matching the tag against the day written as
        // yyyyMMdd; if no cell matches, the assertion error names the day.
        CalendarView calendar = (CalendarView) dialogView(live, R.id.calendarView);
        String key = day.format(DateTimeFormatter.BASIC_ISO_DATE);
        for (int r = 0; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                Object tag = row.getChildAt(c).getTag();
                if (tag != null && tag.toString().equals(key)) {
                    return (TextView) row.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no cell " + key);
    }

    @Test
    public void pickedGradeReloadsTheLessons() {
        LiveLessonActivity live = openLiveLessons("student1");
        live.findViewById(R.id.select_class).performClick();
        RecyclerView grades = (RecyclerView) dialogView(live, R.id.rlv_select_class);
        // Picking a grade reloads the subjects, and the new grade has a single English tab.
        clickIn(rowWith(grades, R.id.tv_class, "高一"), R.id.tv_class);
        SlidingTabLayout stl = live.findViewById(R.id.stl);
        waitUntil(() -> stl.getTabCount() == 1 && stl.getTitleView(0).getText().toString().equals("英语"));
        assertEquals("高一", text(live.findViewById(R.id.tv_class_name)));
        // The choice is stored in SettingConfig, so later requests use grade id "10".
        assertEquals("10", SettingConfig.getGrade().getGradeId());
        lessonRow(live, "Greetings and Introductions");
    }

    @Test
    public void bookingShowsTheBookedLesson() {
        LiveLessonActivity live = openLiveLessons("student1");
        View row = lessonRow(live, "标点符号的用法");
        clickIn(row, R.id.tv_live_appointment);
        // The booking dialog opens only after the server has answered, so the test waits for it.
        waitUntil(() -> dialogView(live, R.id.tv_lesson_name) != null);
        assertEquals("标点符号的用法", text(dialogView(live, R.id.tv_lesson_name)));
        assertEquals("1课时", text(dialogView(live, R.id.tv_lesson_price)));
        assertEquals("20:00 - 20:45分", text(dialogView(live, R.id.tv_lesson_time)));
        // The server has already recorded lesson "113" among the student's lives before the dialog
        // is dismissed.
        assertTrue(server.user("student1").getAsJsonArray("myLives").contains(new JsonPrimitive("113")));
        clickDialog(live, R.id.tv_confirm);
        assertNull(dialogView(live, R.id.tv_lesson_name));
    }

    @Test
    public void enteringAPaidLiveLessonChargesAndReachesTheClassroomEntry() {
        LiveLessonActivity live = openLiveLessons("student1");
        waitUntil(() -> text(live.findViewById(R.id.tv_pay_class)).equals("剩余课时：10"));
        View row = lessonRow(live, "如何写好开头");
        clickIn(row, R.id.tv_go_live);
        // A paid lesson asks before spending one class hour.
        assertEquals("本节课需消耗1课时，确定进入吗？", text(dialogView(live, R.id.tv_content)));
        clickDialog(live, R.id.tv_confirm);
        assertEquals("购买成功", lastToast());
        // The reply arrived and the X5 check passed: the classroom opens on the lesson's page.
        waitUntil(() -> "103".equals(LiveDataBus.getInstance().with("live_feedback", String.class).getValue()));
        // The balance falls from 10 to 9, and the lesson's row now shows it as bought.
        assertEquals(9, server.user("student1").get("remainClassHour").getAsInt());
        assertEquals("已购买", text(lessonRow(live, "如何写好开头").findViewById(R.id.tv_learning_currency)));
        ClassroomActivity room = next(ClassroomActivity.class);
        WebView page = room.findViewById(com.tencent.tyic.R.id.classroom_container);
        // The classroom loads the container address followed by this lesson's path.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(Constants.CONTAINER_URL + "1/50103/10001/"));
    }

    @Test
    public void aFreeLessonIsEnteredWithoutPaying() {
        LiveLessonActivity live = openLiveLessons("student1");
        tab(live, 1);
        clickIn(lessonRow(live, "数轴与相反数"), R.id.tv_go_live);
        // A free lesson skips the payment dialog.
        assertNull(dialogView(live, R.id.tv_content));
        // This lesson opens with the pre-live page.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AdverteActivity.class.getName(), intent.getComponent().getClassName());
        // The pre-live screen receives the lesson id in the "bundle" extra, and the balance stays
        // at 10.
        assertEquals("104", intent.getBundleExtra("bundle").getString("liveid"));
        assertEquals(10, server.user("student1").get("remainClassHour").getAsInt());
    }

    @Test
    public void replayBeyondTheBalanceShowsTheContactDialog() {
        // student3 has 3 class hours left, which, as the dialog says, is not enough for this
        // replay.
        LiveLessonActivity live = openLiveLessons("student3");
        waitUntil(() -> text(live.findViewById(R.id.tv_pay_class)).equals("剩余课时：3"));
        clickIn(lessonRow(live, "Listening Practice"), R.id.tv_see_replay);
        assertEquals("当前余额不足，请联系客服进行充值", text(dialogView(live, R.id.tv_content)));
        // Lets pending work finish, so the checks below would catch a charge or a screen started
        // late.
        settle();
        assertFalse(server.user("student3").getAsJsonArray("paid").contains(new JsonPrimitive("121")));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
