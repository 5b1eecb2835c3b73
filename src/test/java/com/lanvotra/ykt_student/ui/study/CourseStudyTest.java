/*
 * Tests of the my-courses screen: its five status tabs and which lessons each one lists, and how a
 * lesson is marked when the user enters it after the server cancelled it.
 */
package com.lanvotra.ykt_student.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.livelesson.LessonTestCase;

import org.junit.Test;

public class CourseStudyTest extends LessonTestCase {

    @Test
    public void myCoursesAreListedByStatus() {
        CouseStudyActivity courses = openMyCourses("student1");
        SlidingTabLayout stl = courses.findViewById(R.id.stl);
        // Tab 4 of the five holds the ended lessons checked below.
        assertEquals(5, stl.getTabCount());
        rowWith(pageList(courses, R.id.rlv_user_lesson), R.id.tv_subject_name, "人物描写");

        tab(courses, 4);
        RecyclerView ended = pageList(courses, R.id.rlv_user_lesson);
        rowWith(ended, R.id.tv_subject_name, "一元一次方程");
        rowWith(ended, R.id.tv_subject_name, "段落的中心句");
        assertEquals(2, ended.getAdapter().getItemCount());
        // 人物描写, listed on the first tab, is absent from the ended tab.
        assertNull(findRow(ended, R.id.tv_subject_name, "人物描写"));
    }

    /** The school cancelled a listed lesson: entering it shows why and moves the row to 已取消. */
    @Test
    public void enteringALessonCancelledMeanwhileMarksItCancelled() {
        CouseStudyActivity courses = openMyCourses("student1");
        RecyclerView all = pageList(courses, R.id.rlv_user_lesson);
        // The cancellation comes after the list has loaded, so the row still offers to enter the
        // lesson.
        server.setLessonState("103", "cancel");
        clickIn(rowWith(all, R.id.tv_subject_name, "如何写好开头"), R.id.tv_go_live);
        clickDialog(courses, R.id.tv_confirm);
        waitUntil(() -> "该直播已取消".equals(lastToast()));
        // The row is looked up again in the same list after it has been updated.
        View row = rowWith(all, R.id.tv_subject_name, "如何写好开头");
        assertEquals("已取消", ((TextView) row.findViewById(R.id.tv_live_appointmented)).getText().toString());
        // INVISIBLE and not GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_go_live).getVisibility());
    }
}
