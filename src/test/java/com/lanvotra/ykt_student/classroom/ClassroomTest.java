/*
 * Drives the classroom end to end under Robolectric. Each test logs in against the business server
 * the tests start, obtains the lesson's entry data and opens ClassroomActivity. It then posts JSON
 * messages to the page's "container" bridge. The Engine subclass is put into TRTCCloud's shared
 * instance field before every test and records the calls the classroom makes, so tests assert on
 * engine.calls and the views handed to it. Page replies are read from the last script the web view
 * evaluated. Because the room and the broadcast manager are process-wide, setup resets them and
 * teardown leaves the room.
 */
package com.lanvotra.ykt_student.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.services.EvaluateJobIntentService;
import com.lanvotra.ykt_student.ui.advertising.AdverteActivity;
import com.lanvotra.ykt_student.ui.livelesson.LessonTestCase;
import com.lanvotra.ykt_student.ui.livelesson.LiveLessonActivity;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.tyic.R;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.core.trtc.LiveVideoManager;
import com.tencent.tyic.pages.ClassroomActivity;
import com.tencent.tyic.widgets.ClassroomContainer;
import com.tencent.tyic.widgets.video.LiveVideoSubStreamView;
import com.tencent.tyic.widgets.video.SubVideoView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The classroom host and the page's bridge: messages go in through the container's JS interface
 * "container", as the classroom page sends them; replies are the scripts the container evaluates.
 */
public class ClassroomTest extends LessonTestCase {

    /** The job scheduler, keeping the work handed to it (Robolectric's drops it). */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Jobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so the test can read what the shadow saw. Both lists are cleared in useEngine
         * before each test. The job at index i belongs with the work item at index i.
         */
        static final List<JobInfo> jobs = new CopyOnWriteArrayList<>();
        static final List<JobWorkItem> work = new CopyOnWriteArrayList<>();

        /**
         * Records the job and its work item, then lets Robolectric's implementation handle the
         * enqueue as usual, so the returned result is the one it gives.
         */
        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            jobs.add(job);
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    /** The TRTC stand-in, noting the calls the classroom makes on it. */
    static class Engine extends TRTCCloud {
        /**
         * Records calls in order, as text such as "enterRoom 1400000001 50103 10001 21" or
         * "muteLocalAudio true". The test thread polls these fields while other threads may write
         * them, hence the copy-on-write list and volatile fields.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();
        volatile TXCloudVideoView preview;
        volatile TXCloudVideoView subStream;
        volatile String recvMode;

        /**
         * Records the call, then lets the superclass run, so entering still goes through the
         * engine's own path.
         */
        @Override
        public void enterRoom(TRTCCloudDef.TRTCParams p, int scene) {
            calls.add("enterRoom " + p.sdkAppId + " " + p.roomId + " " + p.userId + " " + p.role);
            super.enterRoom(p, scene);
        }

        @Override
        public void exitRoom() {
            calls.add("exitRoom");
            super.exitRoom();
        }

        /**
         * Does not call the superclass. It stores the flags as "audio video"; a page sending
         * autoRecvVideo false gives "true false".
         */
        @Override
        public void setDefaultStreamRecvMode(boolean audio, boolean video) {
            recvMode = audio + " " + video;
        }

        /**
         * Keeps the view the local camera would render into, so a test can check it is the local
         * user's own grid tile. The superclass is not called, so nothing renders.
         */
        @Override
        public void startLocalPreview(boolean front, TXCloudVideoView view) {
            preview = view;
            calls.add("startLocalPreview");
        }

        /**
         * This override and the ones below only record the call; none passes it to the superclass.
         */
        @Override
        public void startLocalAudio() {
            calls.add("startLocalAudio");
        }

        @Override
        public void stopLocalPreview() {
            calls.add("stopLocalPreview");
        }

        @Override
        public void stopLocalAudio() {
            calls.add("stopLocalAudio");
        }

        @Override
        public void muteLocalAudio(boolean mute) {
            calls.add("muteLocalAudio " + mute);
        }

        @Override
        public void muteLocalVideo(boolean mute) {
            calls.add("muteLocalVideo " + mute);
        }

        /**
         * Keeps the view given for the remote substream, so a test can check it is the tile inside
         * the substream overlay.
         */
        @Override
        public void startRemoteSubStreamView(String userId, TXCloudVideoView view) {
            subStream = view;
            calls.add("startRemoteSubStreamView " + userId);
        }

        @Override
        public void stopRemoteSubStreamView(String userId) {
            calls.add("stopRemoteSubStreamView " + userId);
        }
    }

    /**
     * JUnit builds a new test object for every test, so each test starts with an empty engine.
     */
    private final Engine engine = new Engine();
    private ClassroomActivity room;
    /**
     * The page's WebView, where the "container" interface is attached; set by openClassroom or
     * directly by a test.
     */
    private WebView web;

    /**
     * The classroom module (set up at process start by LessonTestCase) drives this engine. Earlier
     * tests' screens are never destroyed, so their rating receivers would stay registered in the
     * process-wide LocalBroadcastManager: each test starts with a fresh one.
     */
    @Before
    public void useEngine() throws Exception {
        // Puts this test's engine into TRTCCloud's static instance field, then reinitialises the
        // manager with the app, in that order.
        Field shared = TRTCCloud.class.getDeclaredField("instance");
        shared.setAccessible(true);
        shared.set(null, engine);
        LiveVideoManager.getInstance().init(app);
        // With the singleton field null, the next LocalBroadcastManager.getInstance builds a fresh
        // manager with no receivers.
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // These lists are static and outlive a test; ratingReachesTheServer reads index 0, so they
        // must start empty.
        Jobs.jobs.clear();
        Jobs.work.clear();
    }

    /** The room is process-wide: leave it so the next test starts clean. */
    @After
    public void leaveRoom() {
        // The idle runs whatever leaving posted to the main looper before the next test's setup.
        LiveVideoManager.getInstance().exitRoom();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, gets lesson 103's entry data from v1/live/enter and opens the classroom as the lesson lists do. */
    private void openClassroom() {
        JumpActivityUtil.jumpLiveActivity(loginToMain("student1", "123456"), enterData("103"));
        // next fails unless the last screen started is ClassroomActivity. It then builds that
        // screen through create, start and resume.
        room = next(ClassroomActivity.class);
        web = room.findViewById(R.id.classroom_container);
    }

    /**
     * The callback can only write into an effectively final local, hence the one-element array.
     * The method blocks in waitUntil until success fills it, failing after 10 seconds.
     */
    private LiveInBean enterData(String liveId) {
        LiveInBean[] bean = new LiveInBean[1];
        LiveInBody body = new LiveInBody();
        body.setLiveId(liveId);
        HttpHelper.getInstance().enterLive(new LiveInputCallBack<LiveInBean>() {
            @Override
            public void success(LiveInBean data) {
                bean[0] = data;
            }

            @Override
            public void error(int code, String msg) {
                // A rejected request fails the test from inside the callback.
                throw new AssertionError(msg);
            }
        }, body);
        waitUntil(() -> bean[0] != null);
        return bean[0];
    }

    /** One bridge message, as the page posts it with container.sendChannel(json). */
    private void send(String action, String params, String nativecb) {
        ((ClassroomContainer.ContainerJsCallback) shadowOf(web).getJavascriptInterface("container"))
                .sendChannel("{\"head\":{\"action\":\"" + action + "\"},\"params\":" + params
                        + ",\"ext\":\"\",\"jscontext\":{\"seq\":7},\"nativecb\":\"" + nativecb + "\"}");
    }

    private void enterRoom() {
        // Joins with fixed values and passes h5.onEnter as nativecb, the page function the
        // container is to call back.
        send("enterRoom", "{\"sdkAppId\":1400000001,\"roomId\":50103,\"userId\":\"10001\",\"userSig\":\"sig\","
                + "\"role\":21,\"appScene\":1}", "h5.onEnter");
        // The join is handled asynchronously, so this waits for the reply script instead of
        // checking at once.
        waitUntil(() -> lastScript().startsWith("javascript:h5.onEnter("));
    }

    /**
     * Returns an empty string before any script has run, so callers can use startsWith without a
     * null check.
     */
    private String lastScript() {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        return script == null ? "" : script;
    }

    /** The argument of the last script, which must call fn. */
    private JSONObject lastCall(String fn) throws Exception {
        String script = lastScript();
        assertTrue(script, script.startsWith("javascript:" + fn + "("));
        // Example: "javascript:h5.onEnter({...})" loses the "javascript:h5.onEnter(" prefix and
        // the final ")", leaving the JSON object to parse.
        return new JSONObject(script.substring(("javascript:" + fn + "(").length(), script.length() - 1));
    }

    private void layout(String... items) {
        // Sent with an empty nativecb; tests check the result in the view tree.
        send("updateTRTCLayout", "{\"layoutItems\":[" + String.join(",", items) + "]}", "");
    }

    private static String tile(String userId, String nick, int isTeacher) {
        // isTeacher 1 puts the tile in the teacher area and 0 in the student grid, as
        // layoutPutsTeacherOnTopAndStudentsInTheGrid shows.
        return "{\"userId\":\"" + userId + "\",\"userNick\":\"" + nick + "\",\"isTeacher\":" + isTeacher + "}";
    }

    private ViewGroup grid() {
        // Looked up on every call, so each check reads the current view tree.
        return room.findViewById(R.id.ll_student_video_container);
    }

    private ViewGroup teacherArea() {
        return room.findViewById(R.id.ll_teacher_video_container);
    }

    /** The page's button: androidClilent.enterLive(). */
    private static void pressEnter(WebView pageView) {
        ((AdverteActivity.MyJavascriptInterface) shadowOf(pageView).getJavascriptInterface("androidClilent")).enterLive();
    }

    @Test
    public void preLivePageEntersClassroom() {
        // The lesson sits on the second tab (index 1). Its go-live opens the pre-live page, which
        // loads pre_live.html with id 104_10001.
        LiveLessonActivity live = openLiveLessons("student1");
        tab(live, 1);
        clickIn(lessonRow(live, "数轴与相反数"), com.lanvotra.ykt_student.R.id.tv_go_live);
        // peek leaves the started intent in place, so next can still consume it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        AdverteActivity page = next(AdverteActivity.class);
        WebView pageView = page.findViewById(com.lanvotra.ykt_student.R.id.web_video);
        assertTrue(shadowOf(pageView).getLastLoadedUrl().endsWith("pre_live.html?id=104_10001"));
        // The page's enter button finishes the pre-live screen and starts the classroom, whose
        // page URL holds /50104/10001/.
        pressEnter(pageView);
        waitUntil(page::isFinishing);
        room = next(ClassroomActivity.class);
        assertTrue(shadowOf((WebView) room.findViewById(R.id.classroom_container)).getLastLoadedUrl().contains("/50104/10001/"));
    }

    @Test
    public void preLivePageTellsThePageWhenEnteringFails() {
        // Opened as the lesson lists open it, for a lesson that is not live (any more).
        MainActivity main = loginToMain("student1", "123456");
        Bundle bundle = new Bundle();
        bundle.putString("liveid", "101");
        ActivityUtil.startActivity(main, AdverteActivity.class, bundle);
        AdverteActivity page = next(AdverteActivity.class);
        WebView pageView = page.findViewById(com.lanvotra.ykt_student.R.id.web_video);
        // Entering fails for lesson 101. The page gets javascript:enterFaile() loaded and the
        // expected toast shows, while the page stays open and no screen starts.
        pressEnter(pageView);
        waitUntil(() -> "javascript:enterFaile()".equals(shadowOf(pageView).getLastLoadedUrl()));
        assertEquals("直播尚未开始", lastToast());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Back tells the page, then closes the screen: the web view is released and the room left. */
    @Test
    public void backTellsThePageAndLeaves() {
        JumpActivityUtil.jumpLiveActivity(loginToMain("student1", "123456"), enterData("103"));
        // Built through a controller rather than next, so the test can drive pause, stop and
        // destroy itself afterwards.
        ActivityController<ClassroomActivity> screen = Robolectric.buildActivity(ClassroomActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        room = screen.get();
        web = room.findViewById(R.id.classroom_container);
        enterRoom();
        // Registers page callbacks for onBackPressed and onExit. The wait on the config's onExit
        // entry makes sure registration is done before back is pressed.
        send("registCallBacks", "{\"callbacks\":[{\"sdkcbName\":\"onBackPressed\",\"jsRecvcbName\":\"h5.onBack\"},"
                + "{\"sdkcbName\":\"onExit\",\"jsRecvcbName\":\"h5.onExit\"}]}", "");
        waitUntil(() -> TYICManager.getInstance().getConfig().getRegisterCallbackParams() != null
                && TYICManager.getInstance().getConfig().getRegisterCallbackParams().getCallbacks().containsKey("onExit"));
        // Both page callbacks run: onExit is only tried after onBackPressed returns false. onExit
        // also returns false, so closeWebView runs. The last script is therefore h5.onExit, and
        // the web view is detached.
        room.onBackPressed();
        waitUntil(room::isFinishing);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:h5.onExit("));
        assertNull(web.getParent());
        // Destroying the screen calls LiveVideoManager.release. The engine shows this as
        // stopLocalAudio, stopLocalPreview and exitRoom, checked in any order.
        screen.pause().stop().destroy();
        assertTrue(engine.calls.containsAll(Arrays.asList("stopLocalAudio", "stopLocalPreview", "exitRoom")));
    }

    @Test
    public void enterRoomJoinsAndAnswersThePage() throws Exception {
        openClassroom();
        enterRoom();
        // The first engine call is the join with the message's sdkAppId, roomId, userId and role.
        // The reply carries the userId under datum and returns the message's jscontext seq 7
        // unchanged.
        assertEquals("enterRoom 1400000001 50103 10001 21", engine.calls.get(0));
        JSONObject reply = lastCall("h5.onEnter");
        assertEquals("10001", reply.getJSONObject("datum").getString("userId"));
        assertEquals(7, reply.getJSONObject("jscontext").getInt("seq"));
    }

    @Test
    public void enterRoomKeepsThePagesReceiveMode() {
        openClassroom();
        // autoRecvVideo false, with no audio flag, becomes setDefaultStreamRecvMode(true, false).
        send("enterRoom", "{\"sdkAppId\":1400000001,\"roomId\":50103,\"userId\":\"10001\",\"userSig\":\"sig\","
                + "\"role\":21,\"appScene\":1,\"autoRecvVideo\":false}", "h5.onEnter");
        waitUntil(() -> "true false".equals(engine.recvMode));
    }

    @Test
    public void layoutPutsTeacherOnTopAndStudentsInTheGrid() {
        openClassroom();
        enterRoom();
        // One teacher tile and two student tiles. The teacher tile goes to teacherArea and shows
        // its nick in tv_user_id; the students go to the grid.
        layout(tile("20001", "王老师", 1), tile("10001", "林小雨", 0), tile("10002", "周明", 0));
        waitUntil(() -> grid().getChildCount() == 2);
        assertEquals(1, teacherArea().getChildCount());
        assertEquals("王老师", ((TextView) teacherArea().getChildAt(0).findViewById(R.id.tv_user_id)).getText().toString());

        // A second layout without 10002 removes that tile and leaves only 10001.
        layout(tile("20001", "王老师", 1), tile("10001", "林小雨", 0));
        waitUntil(() -> grid().getChildCount() == 1);
        assertEquals("10001", ((SubVideoView) grid().getChildAt(0)).getUserId());
    }

    @Test
    public void upStreamFollowsThePageAndMuteSilences() throws Exception {
        openClassroom();
        enterRoom();
        send("registCallBacks", "{\"callbacks\":[{\"sdkcbName\":\"onSwitchRole\",\"jsRecvcbName\":\"h5.onRole\"}]}", "");
        // Laying out the local user (10001, the id the room was joined with) switches the role to
        // anchor, reported through the registered h5.onRole.
        layout(tile("10001", "林小雨", 0));
        waitUntil(() -> lastScript().startsWith("javascript:h5.onRole("));
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, lastCall("h5.onRole").getJSONObject("datum").getInt("toRole"));
        // Running the main looper's delayed tasks for a second lets the preview start in the local
        // user's grid tile and local audio start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(((SubVideoView) grid().getChildAt(0)).getTxCloudVideoView(), engine.preview);
        assertTrue(engine.calls.contains("startLocalAudio"));

        // Video off with audio on stops only the preview.
        send("openUpStream", "{\"video\":false,\"audio\":true}", "");
        waitUntil(() -> engine.calls.contains("stopLocalPreview"));
        shadowOf(Looper.getMainLooper()).idle();

        // With both off, the role drops to audience; after another second, both preview and audio
        // are stopped.
        send("openUpStream", "{\"video\":false,\"audio\":false}", "");
        waitUntil(() -> lastScript().contains("\"toRole\":" + TRTCCloudDef.TRTCRoleAudience));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(engine.calls.contains("stopLocalPreview") && engine.calls.contains("stopLocalAudio"));

        // Each mute message reaches the engine with its flag unchanged.
        send("muteLocalAudio", "{\"mute\":true}", "");
        send("muteLocalVideo", "{\"mute\":true}", "");
        waitUntil(() -> engine.calls.contains("muteLocalAudio true") && engine.calls.contains("muteLocalVideo true"));
    }

    @Test
    public void subStreamShowsOverTheBoardAndGoesAway() {
        openClassroom();
        enterRoom();
        // The layout ratios are sent before the substream is started.
        send("initWindowLayoutInfo", "{\"statusLHRatio\":0.12,\"trtcAreaLWRatio\":0.3}", "");
        send("startRemoteSubStreamView", "{\"userId\":\"20001\"}", "");
        // The overlay is found through its full-screen button. Its tile is the view that was
        // handed to the engine for user 20001's substream.
        waitUntil(() -> room.findViewById(R.id.iv_fullscreen) != null);
        View overlay = (View) room.findViewById(R.id.iv_fullscreen).getParent();
        assertTrue(overlay instanceof LiveVideoSubStreamView);
        assertTrue(engine.calls.contains("startRemoteSubStreamView 20001"));
        assertSame(((LiveVideoSubStreamView) overlay).getVideoView().getTxCloudVideoView(), engine.subStream);

        // hiddenSubStreamLayout only hides the overlay (GONE). stopRemoteSubStreamView removes it
        // and tells the engine.
        send("hiddenSubStreamLayout", "{}", "");
        waitUntil(() -> overlay.getVisibility() == View.GONE);
        send("stopRemoteSubStreamView", "{\"userId\":\"20001\"}", "");
        waitUntil(() -> room.findViewById(R.id.iv_fullscreen) == null);
        assertTrue(engine.calls.contains("stopRemoteSubStreamView 20001"));
    }

    @Test
    public void showVideoToMainMovesTheTeacherOverTheBoard() {
        openClassroom();
        enterRoom();
        send("initWindowLayoutInfo", "{\"statusLHRatio\":0.12,\"trtcAreaLWRatio\":0.3}", "");
        layout(tile("20001", "王老师", 1));
        waitUntil(() -> teacherArea().getChildCount() == 1);
        View teacher = teacherArea().getChildAt(0);

        // showVideoToMain moves the teacher tile out of teacherArea into an overlay.
        // showBoardToMain puts it back and removes the overlay with its button.
        send("showVideoToMain", "{}", "");
        waitUntil(() -> teacher.getParent() instanceof LiveVideoSubStreamView);
        assertEquals(0, teacherArea().getChildCount());

        send("showBoardToMain", "{}", "");
        waitUntil(() -> teacher.getParent() == teacherArea());
        assertTrue(room.findViewById(R.id.iv_fullscreen) == null);
    }

    @Test
    public void exitRoomLeavesAndAnswersThePage() throws Exception {
        openClassroom();
        enterRoom();
        send("exitRoom", "{}", "h5.onExit");
        waitUntil(() -> lastScript().startsWith("javascript:h5.onExit("));
        assertTrue(engine.calls.contains("exitRoom"));
        // The exit reply to the page carries reason 0 under datum.
        assertEquals(0, lastCall("h5.onExit").getJSONObject("datum").getInt("reason"));
    }

    @Test
    public void closeWebViewClosesTheClassroom() {
        // Counted before opening, so the final check does not depend on bridge threads left by
        // earlier tests.
        long workers = bridgeWorkers();
        openClassroom();
        send("closeWebView", "{}", "");
        waitUntil(room::isFinishing);
        // closeWebView finishes the screen and detaches the web view; the bridge thread count then
        // returns to the earlier value.
        assertTrue(web.getParent() == null);
        // The bridge's worker thread ends with the page.
        waitUntil(() -> bridgeWorkers() == workers);
    }

    private static long bridgeWorkers() {
        // Counts the live threads named JsHandler across the whole process.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("JsHandler")).count();
    }

    /** From the lesson list (which registers EvaluateReceiver) into the classroom, where the page sends the rating. */
    @Test
    @Config(shadows = Jobs.class)
    public void ratingReachesTheServer() throws Exception {
        LiveLessonActivity live = openLiveLessons("student1");
        clickIn(lessonRow(live, "如何写好开头"), com.lanvotra.ykt_student.R.id.tv_go_live);
        // This lesson's go-live asks for confirmation in a dialog first.
        clickDialog(live, com.lanvotra.ykt_student.R.id.tv_confirm);
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        room = next(ClassroomActivity.class);
        web = room.findViewById(R.id.classroom_container);

        // The rating message ends up as work enqueued for EvaluateJobIntentService, which the Jobs
        // shadow records.
        send("liveEvaluation", "{\"evaluateRank\":5,\"evaluateDescriptions\":[\"讲解清楚\",\"互动多\"]}", "");
        waitUntil(() -> !Jobs.work.isEmpty());
        assertEquals(EvaluateJobIntentService.class.getName(), Jobs.jobs.get(0).getService().getClassName());
        // The system runs the queued work in the service.
        Method onHandleWork = EvaluateJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        // The method is not public, so it is opened by reflection. It is then run on a created
        // service with the queued intent.
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(Robolectric.buildService(EvaluateJobIntentService.class).create().get(), Jobs.work.get(0).getIntent());

        // The server stores the rating with liveId 103 from the lesson, rank 5, and the
        // descriptions joined by a comma without spaces.
        waitUntil(() -> !server.feedbacks().isEmpty());
        JsonObject feedback = server.feedbacks().get(0);
        assertEquals("103", feedback.get("liveId").getAsString());
        assertEquals(5, feedback.get("evaluateRank").getAsInt());
        assertEquals("讲解清楚,互动多", feedback.get("evaluateDescriptions").getAsString());
    }
}
