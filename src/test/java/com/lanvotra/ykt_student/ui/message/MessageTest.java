/*
 * Tests the message list opened from home for student1, who has four messages. It checks row
 * order, unread dots, and where each kind of message leads: an HTML detail page, the question
 * records, a free live lesson through the pre-live page, or a paid lesson through the deduction
 * dialog and the class-hour balance. The last test checks that reading updates MessageRedConfig
 * only once per message. The tall screen matters because row() reads laid-out children, not
 * adapter positions.
 */
package com.lanvotra.ykt_student.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.config.MessageRedConfig;
import com.lanvotra.ykt_student.ui.advertising.AdverteActivity;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.message.detail.MessageDetailActivity;
import com.lanvotra.ykt_student.ui.questionsrecord.QuestionsRecordActivity;
import com.tencent.tyic.Constants;
import com.tencent.tyic.TYICInitProvider;
import com.tencent.tyic.pages.ClassroomActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A tall screen, so that all four messages are laid out at once. */
@Config(qualifiers = "h1024dp")
public class MessageTest extends AppTestCase {

    /**
     * Kept across calls within one test, so a second openMessages reopens the list from the same
     * home screen without logging in again.
     */
    private MainActivity main;

    /** The message list from the home screen's message button; rows newest first: 304, 302, 303, 301. */
    private MessageActivity openMessages() {
        if (main == null) {
            main = loginToMain("student1", "123456");
        }
        clickById(main, R.id.btn_message);
        MessageActivity messages = next(MessageActivity.class);
        // Row index 3 being present means all four rows are laid out.
        waitUntil(() -> row(messages, 3) != null);
        return messages;
    }

    private static View row(MessageActivity messages, int position) {
        // getChildAt counts attached child views. It matches the adapter position only because the
        // tall screen lays out every row without scrolling.
        return ((RecyclerView) messages.findViewById(R.id.rlv_message)).getChildAt(position);
    }

    @Test
    public void listShowsMyMessagesNewestFirstWithUnreadDots() {
        MessageActivity messages = openMessages();
        assertEquals("直播提醒", text(row(messages, 0), R.id.tv_title));
        assertEquals("《数轴与相反数》正在直播。", text(row(messages, 0), R.id.tv_content));
        assertEquals("系统通知", text(row(messages, 3), R.id.tv_title));
        // Only the time is fixed in the fixture; the year, month and day are matched as digits.
        assertTrue(text(row(messages, 3), R.id.tv_date).matches("\\d{4}年\\d\\d月\\d\\d日 09:00:00"));
        // Row 1 (302) is unread and shows a dot; row 3 (301) is already read.
        assertEquals(View.VISIBLE, row(messages, 1).findViewById(R.id.tv_red_hot).getVisibility());
        assertEquals(View.GONE, row(messages, 3).findViewById(R.id.tv_red_hot).getVisibility());
    }

    @Test
    public void textMessageOpensItsDetail() {
        MessageActivity messages = openMessages();
        row(messages, 3).findViewById(R.id.ll_message).performClick();
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        WebView web = detail.findViewById(R.id.web_content);
        // The text message's detail is loaded as HTML data, not as a URL.
        assertEquals("<p>寒假直播课表已发布，欢迎预约。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void questionNoticeOpensTheQuestionRecords() {
        MessageActivity messages = openMessages();
        row(messages, 2).findViewById(R.id.ll_message).performClick();
        next(QuestionsRecordActivity.class);
    }

    @Test
    public void freeLiveNoticeEntersTheLessonThroughThePreLivePage() {
        MessageActivity messages = openMessages();
        row(messages, 0).findViewById(R.id.ll_message).performClick();
        // peek leaves the intent queued so that next() can still take it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("104", next(AdverteActivity.class).getIntent().getBundleExtra("bundle").getString("liveid"));
        // Entering the free lesson also adds 104 to the user's lives on the server.
        assertTrue(server.user("student1").getAsJsonArray("myLives").toString().contains("\"104\""));
    }

    /** Right after login: the home screen has stored the class hours the deduction is checked against. */
    @Test
    public void paidLiveNoticeEntersTheClassroomOnceTheStoredBalanceCoversIt() {
        // The classroom module's start-up provider, as the system runs it when the app starts.
        Robolectric.setupContentProvider(TYICInitProvider.class);
        MessageActivity messages = openMessages();
        // The deduction is checked against the locally stored balance, so the test waits until
        // home has saved 10.
        waitUntil(() -> ClassHourConfig.getClassHour() == 10);
        row(messages, 1).findViewById(R.id.ll_message).performClick();
        waitUntil(() -> messages.getSupportFragmentManager().findFragmentByTag("DeductionFragment") != null);
        clickById(messages, R.id.tv_confirm);
        assertEquals("购买成功", lastToast());
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ClassroomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(50103L, intent.getLongExtra(Constants.KEY_CLASS_CLASS_ID, 0));
        // The balance goes from 10 to 9, so this lesson costs one class hour.
        assertEquals(9, server.user("student1").get("remainClassHour").getAsInt());
    }

    /** student3 has 3 class hours; the notice's lesson costs 5. */
    @Test
    public void paidLiveNoticeAsksToDeductAndStopsWhenTheBalanceIsShort() {
        // Lesson 121 is set live before login, so student3's notice for it leads into the
        // deduction path.
        server.setLessonState("121", "live");
        main = loginToMain("student3", "123456");
        clickById(main, R.id.btn_message);
        MessageActivity messages = next(MessageActivity.class);
        // Waits for both the row's view and the stored balance of 3, since the dialog compares
        // against the stored value.
        waitUntil(() -> row(messages, 0) != null && row(messages, 0).findViewById(R.id.ll_message) != null
                && ClassHourConfig.getClassHour() == 3);
        row(messages, 0).findViewById(R.id.ll_message).performClick();
        waitUntil(() -> messages.getSupportFragmentManager().findFragmentByTag("DeductionFragment") != null);
        clickById(messages, R.id.tv_confirm);
        assertTrue(((TextView) find(messages, R.id.tv_content)).getText().toString().contains("当前余额不足"));
        // A short balance leaves the server's 3 class hours untouched.
        assertEquals(3, server.user("student3").get("remainClassHour").getAsInt());
    }

    @Test
    public void readingMarksTheMessageReadAndCountsItOnce() {
        MessageActivity messages = openMessages();
        assertEquals(3, MessageRedConfig.getMessageRedNum());
        // Row 2 is tapped twice and row 3 (already read) once. The unread count still drops only
        // by one, from 3 to 2.
        row(messages, 2).findViewById(R.id.ll_message).performClick();
        row(messages, 2).findViewById(R.id.ll_message).performClick();
        row(messages, 3).findViewById(R.id.ll_message).performClick();
        settle();
        assertEquals(View.GONE, row(messages, 2).findViewById(R.id.tv_red_hot).getVisibility());
        assertEquals(2, MessageRedConfig.getMessageRedNum());

        // Reopening from the same home screen reloads the list; the read state and the count of 2
        // must survive it.
        MessageActivity again = openMessages();
        assertEquals(View.GONE, row(again, 2).findViewById(R.id.tv_red_hot).getVisibility());
        assertEquals(2, MessageRedConfig.getMessageRedNum());
    }
}
