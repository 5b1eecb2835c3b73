/*
 * Robolectric tests of the lesson details screen, opened from the second subject tab of the live
 * lessons. openDetails waits until the course name has loaded, since every check reads views that
 * are filled from the server. The tests cover the course's lesson list and intro dialog, following
 * a teacher as recorded on the server, a replay that waits until storage permission is granted,
 * and the teacher panel's fields, whose intro text is kept apart from the course intro.
 */
package com.lanvotra.ykt_student.ui.lessondetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.livelesson.LessonTestCase;
import com.lanvotra.ykt_student.ui.livelesson.LiveLessonActivity;
import com.lanvotra.ykt_student.ui.replay.RePlayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class LessonDetailsTest extends LessonTestCase {

    /** From the live lessons' maths page, the details of "有理数的加法". */
    private LessonDetailsActivity openDetails() {
        LiveLessonActivity live = openLiveLessons("student1");
        // Index 1 is the second tab, which the method comment calls the maths page.
        tab(live, 1);
        clickIn(lessonRow(live, "有理数的加法"), R.id.root);
        LessonDetailsActivity details = next(LessonDetailsActivity.class);
        waitUntil(() -> text(details.findViewById(R.id.tv_subject_name)).equals("初一数学·有理数与方程"));
        return details;
    }

    @Test
    public void detailsShowTheCourseItsIntroAndFollowATeacher() {
        LessonDetailsActivity details = openDetails();
        RecyclerView lessons = details.findViewById(R.id.rlv_teacher_less);
        rowWith(lessons, R.id.tv_subject_name, "一元一次方程");

        details.findViewById(R.id.tv_subject_des).performClick();
        assertEquals("系统讲解有理数运算与一元一次方程。", text(dialogView(details, R.id.tv_des)));
        clickDialog(details, R.id.tv_confirm);
        // Confirming dismisses the dialog, so no showing dialog holds the intro view any more.
        assertNull(dialogView(details, R.id.tv_des));

        View teacher = rowWith(details.findViewById(R.id.rlv_teacher), R.id.tv_teacher_name, "李强老师");
        clickIn(teacher, R.id.tv_attention);
        // Following sends a request; the test server adds teacher "20002" to the student's
        // attention list.
        waitUntil(() -> server.user("student1").getAsJsonArray("attention").contains(new JsonPrimitive("20002")));
    }

    @Test
    public void replayWaitsForTheStoragePermission() {
        LessonDetailsActivity details = openDetails();
        // With both storage permissions denied, tapping replay has to ask for them first.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickIn(rowWith(details.findViewById(R.id.rlv_teacher_less), R.id.tv_subject_name, "一元一次方程"), R.id.tv_see_replay);
        ShadowActivity.PermissionsRequest request = shadowOf(details).getLastRequestedPermission();
        // Only the system's permission prompt opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Robolectric does not call the result back on its own, so the test reports both
        // permissions as granted in the order they were requested.
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        RePlayActivity replay = next(RePlayActivity.class);
        // The replay address travels in the "bundle" extra under "url".
        assertTrue(replay.getIntent().getBundleExtra("bundle").getString("url").endsWith("replay-111.mp4"));
    }

    @Test
    public void teacherPanelShowsTheCoursesTeacherAndEachIntroItsOwnText() {
        LessonDetailsActivity details = openDetails();
        // The teacher fields share the intro view's parent, so text(panel, id) reads only within
        // this panel.
        View panel = (View) details.findViewById(R.id.tv_teacher_des).getParent();
        waitUntil(() -> text(panel, R.id.tv_teacher_age).equals("教龄：12年"));
        assertEquals("学校：一实验", text(panel, R.id.tv_teacher_school));
        panel.findViewById(R.id.tv_teacher_des).performClick();
        assertEquals("注重思维训练，讲解清晰。", text(dialogView(details, R.id.tv_des)));
        clickDialog(details, R.id.tv_confirm);
        // Opening the course intro after the teacher's must show the course text again, not the
        // text left over from the last dialog.
        details.findViewById(R.id.tv_subject_des).performClick();
        assertEquals("系统讲解有理数运算与一元一次方程。", text(dialogView(details, R.id.tv_des)));
    }
}
