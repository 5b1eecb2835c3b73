/*
 * Tests of the teacher detail screen opened from a lesson row. The first covers follow and
 * unfollow, checked on screen and in the server's attention list for student1. The second covers
 * buying a replay with class hours from the teacher's lesson tab.
 */
package com.lanvotra.ykt_student.ui.teacherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.livelesson.LessonTestCase;
import com.lanvotra.ykt_student.ui.livelesson.LiveLessonActivity;
import com.lanvotra.ykt_student.ui.replay.RePlayActivity;

import org.junit.Test;

public class TeacherDetailTest extends LessonTestCase {

    /**
     * True when student1's attention array on the server holds this id as a JSON string; a numeric
     * entry with the same digits does not match.
     */
    private boolean follows(String teacherUserId) {
        return server.user("student1").getAsJsonArray("attention").contains(new JsonPrimitive(teacherUserId));
    }

    @Test
    public void teacherOfALessonCanBeUnfollowedAndFollowed() {
        LiveLessonActivity live = openLiveLessons("student1");
        clickIn(lessonRow(live, "记叙文的六要素"), R.id.ll_des);
        TeacherDetailActivity teacher = next(TeacherDetailActivity.class);
        TextView attention = teacher.findViewById(R.id.tv_attention);
        waitUntil(() -> text(teacher.findViewById(R.id.tv_teacher_name)).equals("王芳老师"));
        // student1 already follows this teacher, so the button offers to unfollow.
        assertEquals("取消关注", text(attention));
        assertEquals("粉丝 12", text(teacher.findViewById(R.id.tv_fens)));

        // Unfollowing drops the fan count by one, from 12 to 11.
        attention.performClick();
        waitUntil(() -> text(attention).equals("关注"));
        assertEquals("粉丝 11", text(teacher.findViewById(R.id.tv_fens)));
        assertFalse(follows("20001"));
        attention.performClick();
        waitUntil(() -> text(attention).equals("取消关注"));
        assertTrue(follows("20001"));

        // Tab 1 lists the teacher's lessons.
        tab(teacher, 1);
        rowWith(pageList(teacher, R.id.rlv_teacher_less), R.id.tv_subject_name, "段落的中心句");
    }

    @Test
    public void teacherLessonReplayIsPaidForFirst() {
        LiveLessonActivity live = openLiveLessons("student1");
        // Ten hours are left before buying; the replay costs 2, so 8 remain afterwards.
        waitUntil(() -> text(live.findViewById(R.id.tv_pay_class)).equals("剩余课时：10"));
        tab(live, 1);
        clickIn(lessonRow(live, "有理数的加法"), R.id.ll_des);
        TeacherDetailActivity teacher = next(TeacherDetailActivity.class);
        waitUntil(() -> text(teacher.findViewById(R.id.tv_teacher_name)).equals("李强老师"));
        tab(teacher, 1);
        clickIn(rowWith(pageList(teacher, R.id.rlv_teacher_less), R.id.tv_subject_name, "有理数的减法"), R.id.tv_see_replay);
        assertEquals("本节课需消耗2课时，确定进入吗？", text(dialogView(teacher, R.id.tv_content)));
        clickDialog(teacher, R.id.tv_confirm);
        // The success toast shows right after the confirm, before the server's count is checked.
        assertEquals("购买成功", lastToast());
        waitUntil(() -> server.user("student1").get("remainClassHour").getAsInt() == 8);
        settle();
        RePlayActivity replay = next(RePlayActivity.class);
        // The address reaches RePlayActivity inside the bundle extra, under the key url.
        assertEquals(server.url() + "files/replay-106.mp4", replay.getIntent().getBundleExtra("bundle").getString("url"));
    }
}
