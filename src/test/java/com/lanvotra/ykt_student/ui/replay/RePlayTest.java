/*
 * Tests of the replay screen reached from the my-courses list: leaving it reports the watched time
 * for the lesson, and a replay with no address yet shows a toast and finishes. Both tests start
 * from openMyCourses and find the lesson row by its subject name.
 */
package com.lanvotra.ykt_student.ui.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.lanvotra.davidplayer.myview.MyExoPlayerView;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.ui.livelesson.LessonTestCase;
import com.lanvotra.ykt_student.ui.study.CouseStudyActivity;

import org.junit.Test;

public class RePlayTest extends LessonTestCase {

    @Test
    public void watchedTimeIsReportedOnLeaving() throws Exception {
        CouseStudyActivity courses = openMyCourses("student1");
        clickIn(rowWith(pageList(courses, R.id.rlv_user_lesson), R.id.tv_subject_name, "段落的中心句"), R.id.tv_see_replay);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        RePlayActivity replay = next(RePlayActivity.class);
        MyExoPlayerView player = replay.findViewById(R.id.my_video);
        VideoView video = player.getVideoView();
        // The video view plays the file the server serves for live lesson 105.
        assertEquals(server.url() + "files/replay-105.mp4", shadowOf(video).getVideoURIString());
        ViewGroup titleBar = (ViewGroup) player.getBackView().getParent();
        // The title is the last child of the bar that holds the back view.
        assertEquals("段落的中心句", ((TextView) titleBar.getChildAt(titleBar.getChildCount() - 1)).getText().toString());

        // The player is ready and plays for a little over ten seconds.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        // 11.5 s of real time are slept, so a duration counted in whole seconds is at least 11.
        Thread.sleep(11_500);
        // Back sends the end report and finishes the screen.
        player.getBackView().performClick();
        waitUntil(() -> server.replayEnds().size() == 1);
        JsonObject report = server.replayEnds().get(0);
        assertEquals("105", report.get("liveId").getAsString());
        assertTrue(report.get("duration").getAsInt() >= 11);
        waitUntil(replay::isFinishing);
    }

    /** A replay still being generated has no address yet: the replay screen says so and closes. */
    @Test
    public void aReplayStillGeneratingSaysSoAndCloses() {
        // Lesson 103 is put in the replay state before the list loads.
        server.setLessonState("103", "replay");
        CouseStudyActivity courses = openMyCourses("student1");
        clickIn(rowWith(pageList(courses, R.id.rlv_user_lesson), R.id.tv_subject_name, "如何写好开头"), R.id.tv_see_replay);
        // A confirm dialog comes before the replay screen starts.
        clickDialog(courses, R.id.tv_confirm);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        RePlayActivity replay = next(RePlayActivity.class);
        assertEquals("回放正在生成中", lastToast());
        assertTrue(replay.isFinishing());
    }
}
