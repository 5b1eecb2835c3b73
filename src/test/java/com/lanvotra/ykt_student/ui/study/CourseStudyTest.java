package com.lanvotra.ykt_student.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        assertEquals(5, stl.getTabCount());
        rowWith(pageList(courses, R.id.rlv_user_lesson), R.id.tv_subject_name, "人物描写");

        tab(courses, 4);
        RecyclerView ended = pageList(courses, R.id.rlv_user_lesson);
        rowWith(ended, R.id.tv_subject_name, "一元一次方程");
        rowWith(ended, R.id.tv_subject_name, "段落的中心句");
        assertEquals(2, ended.getAdapter().getItemCount());
        assertNull(findRow(ended, R.id.tv_subject_name, "人物描写"));
    }
}
