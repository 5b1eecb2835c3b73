/*
 * Checks that the followed-teacher list opened from the user centre shows student1's followed
 * teacher, and that cancelling the follow removes the row on screen and empties the attention
 * array on the test server.
 */
package com.lanvotra.ykt_student.ui.attention;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.usercenter.CentreTestCase;

import org.junit.Test;

public class AttentionTest extends CentreTestCase {

    @Test
    public void followedTeacherIsListedAndCanBeUnfollowed() {
        AttentionActivity attention = fromCentre("student1", R.id.cit_attention, AttentionActivity.class);
        RecyclerView list = attention.findViewById(R.id.rlv_attention);
        // The list fills asynchronously, so the wait ends only when row 0 is a real teacher row
        // rather than a placeholder.
        waitUntil(() -> list.getChildAt(0) != null && list.getChildAt(0).findViewById(R.id.tv_teacher_name) != null);
        View row = list.getChildAt(0);
        assertEquals("王芳老师", ((TextView) row.findViewById(R.id.tv_teacher_name)).getText().toString());

        row.findViewById(R.id.tv_cancel).performClick();
        // Once the follow is cancelled, row 0 becomes a row with no teacher-name view.
        waitUntil(() -> list.getChildAt(0).findViewById(R.id.tv_teacher_name) == null);
        assertEquals(0, server.user("student1").getAsJsonArray("attention").size());
    }
}
