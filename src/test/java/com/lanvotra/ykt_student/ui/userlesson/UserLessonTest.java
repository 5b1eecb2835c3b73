/*
 * Checks that confirming the deduction dialog on the lesson list buys the lesson for student1: a
 * success toast, the server's remaining hours dropping from 10 to 9, and the row's price text
 * changing to the bought label.
 */
package com.lanvotra.ykt_student.ui.userlesson;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.livelesson.LessonTestCase;
import com.lanvotra.ykt_student.ui.livelesson.LiveLessonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Nothing in the app opens this screen; it is started directly.
 */
public class UserLessonTest extends LessonTestCase {

    @Test
    public void confirmingTheDeductionEntersTheLesson() {
        // The live lesson screen stores the balance that the deduction is checked against.
        LiveLessonActivity live = openLiveLessons("student1");
        // 10 is the starting balance; the server check below expects 9 once one lesson is bought.
        waitUntil(() -> ((TextView) live.findViewById(R.id.tv_pay_class)).getText().toString().equals("剩余课时：10"));
        // Built directly through Robolectric and taken through setup, since no click leads here.
        UserLessonActivity lessons = Robolectric.buildActivity(UserLessonActivity.class).setup().get();
        RecyclerView list = lessons.findViewById(R.id.rlv_user_lesson);
        clickIn(rowWith(list, R.id.tv_subject_name, "如何写好开头"), R.id.tv_go_live);
        clickDialog(lessons, R.id.tv_confirm);
        assertEquals("购买成功", lastToast());
        waitUntil(() -> server.user("student1").get("remainClassHour").getAsInt() == 9);
        // The row is looked up again on each poll rather than held, so the check also finds a
        // rebuilt row.
        waitFor(() -> {
            View row = findRow(list, R.id.tv_subject_name, "如何写好开头");
            return ((TextView) row.findViewById(R.id.tv_learning_currency)).getText().toString().equals("已购买");
        });
    }
}
