/*
 * Robolectric tests of the homework screen, opened from the homework tab of "my courses".
 * openHomework logs in, walks there through the LessonTestCase helpers and waits until the answer
 * list holds four questions. question and choose find rows by the text they show, and submitted
 * reads back what the test server stored for student1 under homework "105". The tests cover the
 * switch between the web and video panels, the zoom toasts, the dialog shown before leaving, the
 * submitted answer format with its mark, and the warning shown when questions are left unanswered.
 */
package com.lanvotra.ykt_student.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvotra.davidplayer.myview.MyExoPlayerView;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.livelesson.LessonTestCase;
import com.lanvotra.ykt_student.ui.study.CouseStudyActivity;

import org.junit.Test;

import java.time.Duration;

public class HomeWorkTest extends LessonTestCase {

    /** From my courses' homework tab, the homework of "段落的中心句", once its questions are in. */
    private HomeWorkActivity openHomework() {
        CouseStudyActivity courses = openMyCourses("student1");
        // Tabs are counted from zero, so 3 is the fourth tab, which the method's comment names the
        // homework tab.
        tab(courses, 3);
        clickIn(rowWith(pageList(courses, R.id.rlv_user_lesson), R.id.tv_subject_name, "段落的中心句"), R.id.img_homework);
        HomeWorkActivity homework = next(HomeWorkActivity.class);
        RecyclerView answers = homework.findViewById(R.id.rlv_work);
        // The questions arrive asynchronously, and four is the count the tests rely on: single
        // choice, multiple choice, true/false and fill-in-the-blank.
        waitUntil(() -> answers.getAdapter().getItemCount() == 4);
        return homework;
    }

    /** The answer row titled "n. type". */
    private View question(HomeWorkActivity homework, String title) {
        return rowWith(homework.findViewById(R.id.rlv_work), R.id.tv_title, title);
    }

    private void choose(HomeWorkActivity homework, String title, String option) {
        // Options are rows of a list nested inside the question's row, so the option is found
        // within that question and its own text view is clicked.
        clickIn(rowWith(question(homework, title).findViewById(R.id.rlv_select), R.id.tv_select, option), R.id.tv_select);
    }

    private JsonObject submitted() {
        JsonObject done = server.user("student1").getAsJsonObject("homework");
        // Returns null until the server holds homework "105" for the student, so callers can poll
        // it with waitUntil until the submission lands.
        return done == null || !done.has("105") ? null : done.getAsJsonObject("105").getAsJsonObject("answers");
    }

    @Test
    public void questionsShowByContentTypeZoomAndAskBeforeLeaving() {
        HomeWorkActivity homework = openHomework();
        assertEquals("段落的中心句作业", text(homework.findViewById(R.id.title).findViewById(R.id.tv_title)));
        View web = homework.findViewById(R.id.web_homework);
        MyExoPlayerView player = homework.findViewById(R.id.my_video);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, player.getVisibility());

        View zoomIn = homework.findViewById(R.id.img_add);
        // Text shows at 160 for 100 %; each tap adds 20, up to twice the size.
        zoomIn.performClick();
        // One tap makes the size 160 + 20 = 180, and 180 / 160 is 112.5 %, which the toast shows
        // as 112.
        assertEquals("放大112%", lastToast());
        // Seven more taps make eight in all: 160 + 8 × 20 = 320, twice 160, so the next assertion
        // expects 200 %.
        for (int i = 0; i < 7; i++) {
            zoomIn.performClick();
        }
        assertEquals("放大200%", lastToast());
        // A ninth tap would pass the limit, so it is refused with a toast.
        zoomIn.performClick();
        assertEquals("只能放大200%", lastToast());

        // Picking the video entry in the title list hides the web content and shows the player.
        clickIn(rowWith(homework.findViewById(R.id.rlv_homework_title), R.id.tv_type_name, "讲解视频.mp4"), R.id.ll_root);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        VideoView video = player.getVideoView();
        // The Robolectric shadow records the address given to the VideoView, which must be the
        // test server's file for this homework.
        assertEquals(server.url() + "files/homework-105.mp4", shadowOf(video).getVideoURIString());

        homework.findViewById(R.id.btn_back).performClick();
        // Backing out before submitting asks first; confirming finishes the screen.
        assertEquals("你的作业未提交，是否继续退出", text(dialogView(homework, R.id.tv_content)));
        clickDialog(homework, R.id.tv_confirm);
        assertTrue(homework.isFinishing());
    }

    @Test
    public void answeredHomeworkIsSubmittedAndMarked() {
        HomeWorkActivity homework = openHomework();
        choose(homework, "1. 单选题", "B");
        choose(homework, "2. 多选题", "A");
        choose(homework, "2. 多选题", "C");
        clickIn(question(homework, "3. 判断题"), R.id.ll_yes);
        ViewGroup blanks = question(homework, "4. 填空题").findViewById(R.id.ll_blanks);
        ((EditText) blanks.getChildAt(0).findViewById(R.id.et_answer)).setText("春天");
        ((EditText) blanks.getChildAt(1).findViewById(R.id.et_answer)).setText("希望");

        // Submission first asks for confirmation, then shows the result list once the server has
        // answered.
        homework.findViewById(R.id.tv_commit_answer).performClick();
        assertEquals("是否确定提交作业", text(dialogView(homework, R.id.tv_content)));
        clickDialog(homework, R.id.tv_confirm);
        RecyclerView result = homework.findViewById(R.id.rlv_result);
        waitUntil(() -> result.getVisibility() == View.VISIBLE && result.getAdapter() != null);
        JsonObject answers = submitted();
        // Answers are keyed by question id; a multiple choice is joined with '#', true/false is
        // stored as "1", and the blanks are joined with '#' in their order.
        assertEquals("B", answers.get("1051").getAsString());
        assertEquals("A#C", answers.get("1052").getAsString());
        assertEquals("1", answers.get("1053").getAsString());
        assertEquals("春天#希望", answers.get("1054").getAsString());
        assertEquals(View.GONE, homework.findViewById(R.id.tv_commit_answer).getVisibility());
        // Runs the main looper two seconds ahead so delayed work can fill the result header before
        // its mark is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View head = result.getLayoutManager().findViewByPosition(0);
        assertEquals("100%", text(head.findViewById(R.id.tv)));
    }

    @Test
    public void unansweredQuestionsAskBeforeSubmitting() {
        HomeWorkActivity homework = openHomework();
        choose(homework, "1. 单选题", "B");
        homework.findViewById(R.id.tv_commit_answer).performClick();
        assertEquals("您有题目未作答\n是否继续提交作业", text(dialogView(homework, R.id.tv_content)));
        clickDialog(homework, R.id.tv_confirm);
        waitUntil(() -> submitted() != null);
        // Only the one answered question is stored; the unanswered ones are not sent.
        assertEquals(1, submitted().size());
    }
}
