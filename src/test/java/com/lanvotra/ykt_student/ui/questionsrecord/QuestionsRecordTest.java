/*
 * Tests of the my-questions screen reached after publishing a question: voice clips in a record
 * row, enlarging a picture, and like and dislike followed by a refresh. Each test starts from
 * openRecords and waits, through chinese(), until the first page's list holds only the expected
 * question before it touches any row.
 */
package com.lanvotra.ykt_student.ui.questionsrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.QuestionsRecordAdapter;
import com.lanvotra.ykt_student.ui.question.AskTestCase;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

/** My questions, one tab per subject; the first tab (语文) holds question 401 with a voice clip, a picture and a voiced reply. */
public class QuestionsRecordTest extends AskTestCase {

    /**
     * Waits until the adapter data equals that one-item list, so row(list, 0) later gets that
     * question.
     */
    private RecyclerView chinese(QuestionsRecordActivity records) {
        RecyclerView list = pageList(records.findViewById(R.id.vp), 0);
        waitUntil(() -> questions(list).equals(Arrays.asList("老师，记叙文的中心句一般放在哪里比较好？")));
        return list;
    }

    @Test
    public void voiceClipsPlayOneAtATime() {
        RecyclerView list = chinese(openRecords());
        View row = row(list, 0);
        View student = row.findViewById(R.id.student_audio);
        View teacher = row.findViewById(R.id.teacher_audio);
        assertEquals("8\"", text(student, R.id.ll_time));
        student.findViewById(R.id.rl_audio).performClick();
        later(Duration.ofMillis(500));
        // Half a second lets the posted work of the click start playback, so the student icon
        // shows stop.
        assertEquals(R.mipmap.icon_arrow_audio_stop_small, resId(student.findViewById(R.id.img_start_small)));

        // Expanding the row shows the teacher's reply, whose clip is tapped next.
        row.findViewById(R.id.ll_show).performClick();
        assertEquals("收起", text(row, R.id.tv_show));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_teacher_reply).getVisibility());
        teacher.findViewById(R.id.rl_audio).performClick();
        later(Duration.ofMillis(500));
        // Starting the teacher's clip puts the student's icon back to start, so only one clip
        // shows as playing.
        assertEquals(R.mipmap.icon_arrow_audio_start_small, resId(student.findViewById(R.id.img_start_small)));
        assertEquals(R.mipmap.icon_arrow_audio_stop_small, resId(teacher.findViewById(R.id.img_start_small)));
        ImageView teacherIcon = teacher.findViewById(R.id.img_start_small);
        // Steps one second at a time, at most 30 times, until the icon returns to start; with the
        // 5000 ms clips of the shadow player this ends after about five steps.
        for (int s = 0; s < 30 && resId(teacherIcon) != R.mipmap.icon_arrow_audio_start_small; s++) {
            later(Duration.ofSeconds(1));
        }
        assertEquals(R.mipmap.icon_arrow_audio_start_small, resId(teacherIcon));
        // A clip that played to its end plays again on the next tap.
        teacher.findViewById(R.id.rl_audio).performClick();
        later(Duration.ofMillis(500));
        // After the clip has run to its end, the tap starts playback again and is not taken as a
        // stop.
        assertEquals(R.mipmap.icon_arrow_audio_stop_small, resId(teacherIcon));
    }

    @Test
    public void enlargeAPicture() {
        QuestionsRecordActivity records = openRecords();
        View row = row(chinese(records), 0);
        // Tapping the first image of the student's picture list opens the enlarged view, which
        // belongs to the activity and not to the row.
        row(row.findViewById(R.id.rlv_student_img), 0).findViewById(R.id.system_img).performClick();
        later(Duration.ofMillis(100));
        View big = records.findViewById(R.id.ll_img_big);
        assertEquals(View.VISIBLE, big.getVisibility());
        // A tap on the enlarged view hides it again.
        big.performClick();
        assertEquals(View.GONE, big.getVisibility());
    }

    @Test
    public void likeAndUnlike() throws Exception {
        QuestionsRecordActivity records = openRecords();
        RecyclerView list = chinese(records);
        // The like changes the row at once, before any refresh.
        row(list, 0).findViewById(R.id.ll_priase).performClick();
        assertEquals("4", text(row(list, 0), R.id.tv_priase_num));
        // The row is bound again (as when it scrolls back): the like stays.
        list.getAdapter().notifyItemChanged(0);
        assertTrue(row(list, 0).findViewById(R.id.img_like).isSelected());
        assertEquals("4", text(row(list, 0), R.id.tv_priase_num));
        // Real time passes here, unlike later(), which moves only the looper's clock.
        Thread.sleep(1000);
        // Switching to dislike takes back the like (4 becomes 3) and counts one dislike.
        row(list, 0).findViewById(R.id.ll_unlike).performClick();
        assertEquals("3", text(row(list, 0), R.id.tv_priase_num));
        assertEquals("1", text(row(list, 0), R.id.tv_unlike_num));
        settle();

        // The server kept the dislike: a pull-down refresh shows it.
        ((RefreshLayout) ((View) list.getParent())).autoRefresh();
        later(Duration.ofSeconds(1));
        // Waits on the adapter's data and not on the views; a user like status of 2 matches the
        // selected dislike icon asserted next.
        waitUntil(() -> ((QuestionsRecordAdapter) list.getAdapter()).getData().get(0).getUserLikeStatus() == 2);
        assertTrue(row(list, 0).findViewById(R.id.img_unlike).isSelected());
        assertFalse(row(list, 0).findViewById(R.id.img_like).isSelected());
        assertEquals("3", text(row(list, 0), R.id.tv_priase_num));
        assertEquals("1", text(row(list, 0), R.id.tv_unlike_num));
    }
}
