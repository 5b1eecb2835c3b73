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
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvotra.ykt_student.AppTestCase;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.receiver.EvaluateReceiver;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.services.EvaluateJobIntentService;
import com.google.gson.JsonObject;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.lanvotra.ykt_student.ui.advertising.AdverteActivity;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.tyic.Constants;
import com.tencent.tyic.R;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.core.trtc.LiveVideoManager;
import com.tencent.tyic.pages.ClassroomActivity;
import com.tencent.tyic.widgets.ClassroomContainer;
import com.tencent.tyic.widgets.video.LiveVideoSubStreamView;
import com.tencent.tyic.widgets.video.SubVideoView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The classroom host and the page's bridge: messages go in through the container's JS interface
 * "container", as the classroom page sends them; replies are the scripts the container evaluates.
 */
public class ClassroomTest extends AppTestCase {

    /** The job scheduler, keeping the work handed to it (Robolectric's drops it). */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Jobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<JobWorkItem> work = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    /** The TRTC stand-in, noting the calls the classroom makes on it. */
    static class Engine extends TRTCCloud {
        final List<String> calls = new CopyOnWriteArrayList<>();
        volatile TXCloudVideoView preview;
        volatile TXCloudVideoView subStream;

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

        @Override
        public void startLocalPreview(boolean front, TXCloudVideoView view) {
            preview = view;
            calls.add("startLocalPreview");
        }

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

    private final Engine engine = new Engine();
    private ClassroomActivity room;
    private WebView web;

    /**
     * On a device TYICInitProvider starts with the process; Robolectric creates a manifest's
     * providers on first use, so the test uses it once, as the process start would.
     */
    @Before
    public void startProcess() throws Exception {
        Field shared = TRTCCloud.class.getDeclaredField("instance");
        shared.setAccessible(true);
        shared.set(null, engine);
        app.getContentResolver().acquireContentProviderClient("com.lanvotra.ykt_student.tyicinitprovider").close();
    }

    /** The room is process-wide: leave it so the next test starts clean. */
    @After
    public void leaveRoom() {
        LiveVideoManager.getInstance().exitRoom();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, gets lesson 103's entry data from v1/live/enter and opens the classroom as the lesson lists do. */
    private void openClassroom() {
        JumpActivityUtil.jumpLiveActivity(loginToMain("student1", "123456"), enterData("103"));
        room = next(ClassroomActivity.class);
        web = room.findViewById(R.id.classroom_container);
    }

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
        send("enterRoom", "{\"sdkAppId\":1400000001,\"roomId\":50103,\"userId\":\"10001\",\"userSig\":\"sig\","
                + "\"role\":21,\"appScene\":1}", "h5.onEnter");
        waitUntil(() -> lastScript().startsWith("javascript:h5.onEnter("));
    }

    private String lastScript() {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        return script == null ? "" : script;
    }

    /** The argument of the last script, which must call fn. */
    private JSONObject lastCall(String fn) throws Exception {
        String script = lastScript();
        assertTrue(script, script.startsWith("javascript:" + fn + "("));
        return new JSONObject(script.substring(("javascript:" + fn + "(").length(), script.length() - 1));
    }

    private void layout(String... items) {
        send("updateTRTCLayout", "{\"layoutItems\":[" + String.join(",", items) + "]}", "");
    }

    private static String tile(String userId, String nick, int isTeacher) {
        return "{\"userId\":\"" + userId + "\",\"userNick\":\"" + nick + "\",\"isTeacher\":" + isTeacher + "}";
    }

    private ViewGroup grid() {
        return room.findViewById(R.id.ll_student_video_container);
    }

    private ViewGroup teacherArea() {
        return room.findViewById(R.id.ll_teacher_video_container);
    }

    @Test
    public void classroomLoadsThePageOfTheLesson() {
        openClassroom();
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Constants.CONTAINER_URL + "1/50103/10001/"));
        assertTrue(url, url.endsWith("/" + server.user("student1").get("appToken").getAsString()));
    }

    @Test
    public void preLivePageEntersClassroom() {
        MainActivity main = loginToMain("student1", "123456");
        Bundle bundle = new Bundle();
        bundle.putString("liveid", "104");
        ActivityUtil.startActivity(main, AdverteActivity.class, bundle);
        AdverteActivity page = next(AdverteActivity.class);
        WebView pageView = page.findViewById(com.lanvotra.ykt_student.R.id.web_video);
        assertTrue(shadowOf(pageView).getLastLoadedUrl().endsWith("pre_live.html?id=104_10001"));

        ((AdverteActivity.MyJavascriptInterface) shadowOf(pageView).getJavascriptInterface("androidClilent")).enterLive();
        waitUntil(page::isFinishing);
        room = next(ClassroomActivity.class);
        assertTrue(shadowOf((WebView) room.findViewById(R.id.classroom_container)).getLastLoadedUrl().contains("/50104/10001/"));
    }

    @Test
    public void preLivePageTellsThePageWhenEnteringFails() {
        MainActivity main = loginToMain("student1", "123456");
        Bundle bundle = new Bundle();
        bundle.putString("liveid", "101");
        ActivityUtil.startActivity(main, AdverteActivity.class, bundle);
        AdverteActivity page = next(AdverteActivity.class);
        WebView pageView = page.findViewById(com.lanvotra.ykt_student.R.id.web_video);
        ((AdverteActivity.MyJavascriptInterface) shadowOf(pageView).getJavascriptInterface("androidClilent")).enterLive();
        waitUntil(() -> "javascript:enterFaile()".equals(shadowOf(pageView).getLastLoadedUrl()));
        assertEquals("直播尚未开始", lastToast());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backTellsThePageAndLeaves() {
        openClassroom();
        send("registCallBacks", "{\"callbacks\":[{\"sdkcbName\":\"onBackPressed\",\"jsRecvcbName\":\"h5.onBack\"},"
                + "{\"sdkcbName\":\"onExit\",\"jsRecvcbName\":\"h5.onExit\"}]}", "");
        waitUntil(() -> TYICManager.getInstance().getConfig().getRegisterCallbackParams() != null
                && TYICManager.getInstance().getConfig().getRegisterCallbackParams().getCallbacks().containsKey("onExit"));
        room.onBackPressed();
        waitUntil(() -> lastScript().startsWith("javascript:h5.onExit("));
        assertTrue(room.isFinishing());
    }

    @Test
    public void enterRoomJoinsAndAnswersThePage() throws Exception {
        openClassroom();
        enterRoom();
        assertEquals("enterRoom 1400000001 50103 10001 21", engine.calls.get(0));
        JSONObject reply = lastCall("h5.onEnter");
        assertEquals("10001", reply.getJSONObject("datum").getString("userId"));
        assertEquals(7, reply.getJSONObject("jscontext").getInt("seq"));
    }

    @Test
    public void layoutPutsTeacherOnTopAndStudentsInTheGrid() {
        openClassroom();
        enterRoom();
        layout(tile("20001", "王老师", 1), tile("10001", "林小雨", 0), tile("10002", "周明", 0));
        waitUntil(() -> grid().getChildCount() == 2);
        assertEquals(1, teacherArea().getChildCount());
        assertEquals("王老师", ((TextView) teacherArea().getChildAt(0).findViewById(R.id.tv_user_id)).getText().toString());

        layout(tile("20001", "王老师", 1), tile("10001", "林小雨", 0));
        waitUntil(() -> grid().getChildCount() == 1);
        assertEquals("10001", ((SubVideoView) grid().getChildAt(0)).getUserId());
    }

    @Test
    public void upStreamFollowsThePageAndMuteSilences() throws Exception {
        openClassroom();
        enterRoom();
        send("registCallBacks", "{\"callbacks\":[{\"sdkcbName\":\"onSwitchRole\",\"jsRecvcbName\":\"h5.onRole\"}]}", "");
        layout(tile("10001", "林小雨", 0));
        waitUntil(() -> lastScript().startsWith("javascript:h5.onRole("));
        assertEquals(TRTCCloudDef.TRTCRoleAnchor, lastCall("h5.onRole").getJSONObject("datum").getInt("toRole"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(((SubVideoView) grid().getChildAt(0)).getTxCloudVideoView(), engine.preview);
        assertTrue(engine.calls.contains("startLocalAudio"));

        send("openUpStream", "{\"video\":false,\"audio\":false}", "");
        waitUntil(() -> lastScript().contains("\"toRole\":" + TRTCCloudDef.TRTCRoleAudience));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(engine.calls.contains("stopLocalPreview") && engine.calls.contains("stopLocalAudio"));

        send("muteLocalAudio", "{\"mute\":true}", "");
        send("muteLocalVideo", "{\"mute\":true}", "");
        waitUntil(() -> engine.calls.contains("muteLocalAudio true") && engine.calls.contains("muteLocalVideo true"));
    }

    @Test
    public void subStreamShowsOverTheBoardAndGoesAway() {
        openClassroom();
        enterRoom();
        send("initWindowLayoutInfo", "{\"statusLHRatio\":0.12,\"trtcAreaLWRatio\":0.3}", "");
        send("startRemoteSubStreamView", "{\"userId\":\"20001\"}", "");
        waitUntil(() -> room.findViewById(R.id.iv_fullscreen) != null);
        View overlay = (View) room.findViewById(R.id.iv_fullscreen).getParent();
        assertTrue(overlay instanceof LiveVideoSubStreamView);
        assertTrue(engine.calls.contains("startRemoteSubStreamView 20001"));
        assertSame(((LiveVideoSubStreamView) overlay).getVideoView().getTxCloudVideoView(), engine.subStream);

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
        assertEquals(0, lastCall("h5.onExit").getJSONObject("datum").getInt("reason"));
    }

    @Test
    public void closeWebViewClosesTheClassroom() {
        openClassroom();
        send("closeWebView", "{}", "");
        waitUntil(room::isFinishing);
        assertTrue(web.getParent() == null);
    }

    @Test
    @Config(shadows = Jobs.class)
    public void ratingReachesTheServer() throws Exception {
        Jobs.work.clear();
        openClassroom();
        EvaluateReceiver receiver = new EvaluateReceiver();
        receiver.setLiveId("103");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("action_live_evaluation"));
        send("liveEvaluation", "{\"evaluateRank\":5,\"evaluateDescriptions\":[\"讲解清楚\",\"互动多\"]}", "");
        waitUntil(() -> !Jobs.work.isEmpty());
        EvaluateJobIntentService job = Robolectric.buildService(EvaluateJobIntentService.class).create().get();
        java.lang.reflect.Method handle = EvaluateJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(job, Jobs.work.get(0).getIntent());
        waitUntil(() -> !server.feedbacks().isEmpty());
        System.out.println("FEEDBACK " + server.feedbacks());
    }
}
