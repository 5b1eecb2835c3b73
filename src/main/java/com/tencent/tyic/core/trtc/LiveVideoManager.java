/*
 * Wraps the shared TRTCCloud instance in a process-wide singleton that enters and leaves a room,
 * turns the local camera and microphone on and off, and maps remote users' main and auxiliary
 * streams onto tiles inside a LivingVideoView. init must run first, because most public methods
 * throw IllegalStateException without the engine, and enterRoom must run before any method that
 * reads videoParam. Local media is driven partly by role switches: turning on the first of camera
 * and mic switches to anchor, and the delayed handleRoleSwitched then starts both, while turning
 * off the last one switches to audience and stops both. Tiles are cached per stream id and are
 * placed or removed when setLayoutItemInfoHashSet diffs a new layout against the stored one. SDK
 * callbacks forward events to the param's event listener and reset the shared state when the room
 * is left.
 */
package com.tencent.tyic.core.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.tyic.Config;
import com.tencent.tyic.Constants;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.ClassroomStatus;
import com.tencent.tyic.core.model.params.LayoutItem;
import com.tencent.tyic.util.Utils;
import com.tencent.tyic.widgets.video.LiveVideoSubView;
import com.tencent.tyic.widgets.video.SubVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * LiveVideoManager 核心模块，负责 TRTC SDK 的进出房、推拉流、音视频管理相关功能
 * Core module responsible for TRTC SDK's room entry/exit, stream push/pull,
 * and audio/video management.
 */
public final class LiveVideoManager {

    private final static String TAG = "LiveVideoManager";
    /**
     * Built eagerly, so the constructor creates the listener before init attaches it to the
     * engine.
     */
    private static final LiveVideoManager INSTANCE = new LiveVideoManager();
    /**
     * Tile cache keyed by stream id: the user id for the main stream, or the user id plus "2" for
     * the auxiliary stream. Entries are created on demand by getVideoView and dropped only by
     * setMainRenderView, onExit and onExitRoom.
     */
    private final Map<String, SubVideoView> renderSubviews = new HashMap<>();
    /**
     * Shared scratch map for the volume callbacks. Each callback clears it before filling it and
     * handing it to the main view.
     */
    private final Map<String, Integer> userVolumeInfoMapper = new HashMap<>();

    /**
     * Bound to the HandlerThread started in init. destroy quits its looper.
     */
    private Handler workerHandler;
    private TRTCCloud cloudEngine;
    private TRTCCloudListener cloudDelegate;
    /**
     * Last value requested through enableBeauty. It is not read back from the SDK.
     */
    private boolean beauty;
    private LiveVideoParam videoParam;
    /**
     * Non-null while the local user is on the current layout. It gates audio in start and the
     * local mute in onBackground, and it is set and cleared by the layout diff.
     */
    private LayoutItem selfLayoutItem;
    /**
     * Latest snapshot from onStatistics. It stays null until the SDK reports once.
     */
    private TRTCStatistics statistics;
    private LivingVideoView mainRenderView;
    private boolean speakerMode;
    /**
     * Ids whose tiles are already added to the main view, so a layout refresh does not add the
     * same tile twice. It is cleared on an empty layout and on room exit.
     */
    private final Set<String> memberCount = new HashSet<>();
    private Context context;
    /**
     * Taken from the param in enterRoom and nulled by exitRoom, so auxiliary stream changes after
     * leaving are not forwarded.
     */
    private OnSubStreamListener subStreamListener;
    /**
     * Users whose audio the SDK reported unavailable. onUserVoiceVolume skips them so their muted
     * indicator is not overwritten by a volume value.
     */
    private final Set<String> audioUnavailableUsers = new HashSet<>();
    /**
     * The layout last applied. It is stored by reference to the caller's set, so the caller and
     * this class share one set.
     */
    private Set<LayoutItem> layoutItemHashSet = new HashSet<>();

    /**
     * The listener has to exist before init, because init hands it to the engine.
     */
    private LiveVideoManager() {
        initTrtcDelegate();
    }

    /**
     * Receives true when handleUserSubStreamAvailable starts rendering a tile, and false after
     * handleUserSubStreamUnavailable stops it.
     */
    public interface OnSubStreamListener {
        /**
         * 当辅流可用状态变更时通知
         * @param subVideoView 辅流容器 View，内置了 TXCloudVideoView
         * @param available 辅流可用`true`，不可用`false`
         */
        void onSubStreamAvailable(SubVideoView subVideoView, boolean available);
    }

    public static LiveVideoManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // Kept for creating tiles in getVideoView.
        this.context = context;
        HandlerThread thread = new HandlerThread("LiveVideoManagerHandler");
        thread.start();
        workerHandler = new Handler(thread.getLooper());

        // The engine is the SDK's shared instance. The listener built in the constructor is
        // attached here, so callbacks start only after init.
        cloudEngine = TRTCCloud.sharedInstance(context);
        cloudEngine.setListener(cloudDelegate);
        TXCLog.setLevel(2);
    }

    public TRTCCloud getCloudEngine() {
        return cloudEngine;
    }

    /**
     * 发送进房请求
     *
     */
    public void enterRoom(LiveVideoParam videoParam) {
        // videoParam is stored before anything else because the listener callbacks and most later
        // methods read it.
        if (cloudEngine == null) throw new IllegalStateException("please init first.");
        this.videoParam = videoParam;
        Logger.i(TAG, "enterRoom", this.videoParam.toString());

        subStreamListener = this.videoParam.getSubStreamListener();

        cloudEngine.setLocalViewFillMode(0);
        cloudEngine.setPriorRemoteVideoStreamType(0);

        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(this.videoParam.getSdkAppId(),
                this.videoParam.getUserId(), this.videoParam.getUserSig(),
                this.videoParam.getRoomId(), this.videoParam.getPrivateMapKey(), "");
        params.role = this.videoParam.role;
        // Records the entry role as both arguments, so later getToRole checks in startPreview,
        // startAudio and their stop counterparts start from the role the room was entered with.
        TYICManager.getInstance().getConfig().role(videoParam.role, videoParam.role);

        Config config = TYICManager.getInstance().getConfig();

        // Set before enterRoom so that it already applies to the users who are in the room on
        // entry.
        cloudEngine.setDefaultStreamRecvMode(this.videoParam.isAutoRecvAudio(), this.videoParam.isAutoRecvVideo());
        // TV devices use a 1000 ms volume interval instead of 500 ms, set a fixed system volume
        // type, and enter with a fixed scene instead of the param's scene.
        if (config.getDeviceType() == Constants.DEVICE_TV) {
            cloudEngine.enableAudioVolumeEvaluation(1000);
            cloudEngine.setSystemVolumeType(2);
            cloudEngine.enterRoom(params, 2);
        } else {
            cloudEngine.enableAudioVolumeEvaluation(500);
            cloudEngine.enterRoom(params, this.videoParam.getAppScene());
        }
    }

    /**
     * 进入后台的时候调用，控制进退后台时推拉流逻辑
     *
     * @param background 是否切换到后台
     */
    public void onBackground(boolean background) {
        if (cloudEngine == null) throw new IllegalStateException("not call init yet.");
        Logger.i(TAG, "onBackground", background + "");

        // Remote audio is muted whether or not the local user is on the layout. Local streams are
        // only sent while on the layout, hence the early return that follows.
        enableMute(background);

        if (selfLayoutItem == null) return;

        // Only streams that are currently on get muted. ClassroomStatus keeps its flags, so
        // returning to the foreground unmutes the same ones.
        if (ClassroomStatus.getInstance().isCamera()) {
            cloudEngine.muteLocalVideo(background);
        }

        if (ClassroomStatus.getInstance().isMic()) {
            cloudEngine.muteLocalAudio(background);
        }
    }

    /**
     * 销毁SDK的时候调用
     *
     */
    public void destroy() {
        if (cloudEngine == null) throw new IllegalStateException("not call init yet.");
        // Besides leaving the room, destroy quits the worker looper. cloudEngine stays set, so the
        // init guards still pass afterwards, but a working handler needs another init.
        cloudEngine.exitRoom();

        // quitSafely lets messages that are already due finish before the thread stops.
        if (workerHandler.getLooper() != null) {
            workerHandler.getLooper().quitSafely();
        }
        mainRenderView = null;
    }

    /**
     * Needs enterRoom first for the own user id. The preview always asks for the front camera, and
     * audio starts only when the local user is already on the layout.
     */
    public void start() {
        Logger.i(TAG, "start", ClassroomStatus.getInstance().toString());
        startPreview(true, getVideoView(videoParam.getUserId()));
        if (selfLayoutItem != null) {
            startAudio();
        }
    }

    /**
     * With the camera and the mic both off, this only switches the role to anchor, and
     * handleRoleSwitched later starts both. With the camera off and the mic on, the role is
     * already anchor, so the preview starts directly. With the camera on, only the event is
     * reported.
     */
    public void startPreview(boolean isFrontCamera, SubVideoView videoView) {
        Logger.i(TAG, "start", ClassroomStatus.getInstance().toString());

        if (!ClassroomStatus.getInstance().isCamera()) {
            if (!ClassroomStatus.getInstance().isMic()) {
                final int toRole = TYICManager.getInstance().getConfig().getToRole();
                if (toRole != TRTCCloudDef.TRTCRoleAnchor) {
                    Logger.i(TAG, "startPreview", "front: " + isFrontCamera, 0,
                            "need to switchRole first, current role: TRTCCloudDef.TRTCRoleAnchor");
                    cloudEngine.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                    TYICManager.getInstance().getConfig().role(TRTCCloudDef.TRTCRoleAudience, TRTCCloudDef.TRTCRoleAnchor);
                }
            } else {
                // videoView must be non-null on this path, since its video view is handed straight
                // to the SDK.
                cloudEngine.startLocalPreview(isFrontCamera, videoView.getTxCloudVideoView());
                ClassroomStatus.getInstance().setCamera(true);
            }
        }
        report("enable_camera");
    }

    public void stopPreview() {
        boolean mic = ClassroomStatus.getInstance().isMic();
        Logger.i(TAG, "stopPreview", mic + "");
        // With the mic off, the camera is the last active device. Switching to audience makes
        // handleRoleSwitched stop both camera and mic.
        if (!mic) {
            final int toRole = TYICManager.getInstance().getConfig().getToRole();
            if (toRole != TRTCCloudDef.TRTCRoleAudience) {
                Logger.i(TAG, "stopPreview", null, 0,
                        "stopPreview: switchRole: TRTCCloudDef.TRTCRoleAudience");
                cloudEngine.switchRole(TRTCCloudDef.TRTCRoleAudience);
                TYICManager.getInstance().getConfig().role(TRTCCloudDef.TRTCRoleAnchor, TRTCCloudDef.TRTCRoleAudience);
            }
        } else {
            // The mic is still on, so the anchor role stays and only the camera stops.
            cloudEngine.stopLocalPreview();
            ClassroomStatus.getInstance().setCamera(false);
        }
        report("disable_camera");
    }

    /**
     * 打开麦克风
     *
     */
    private void startAudio() {
        Logger.i(TAG, "startAudio", null);
        // With the camera off, the mic is the first device, so the role switches and
        // handleRoleSwitched starts the camera as well as the mic. With the camera on, the role is
        // already anchor and only the mic starts.
        if (!ClassroomStatus.getInstance().isCamera()) {
            final int toRole = TYICManager.getInstance().getConfig().getToRole();
            if (toRole != TRTCCloudDef.TRTCRoleAnchor) {
                Logger.i(TAG, "startAudio", toRole + "", 0, "startAudio: switchRole: TRTCCloudDef.TRTCRoleAnchor");
                cloudEngine.switchRole(TRTCCloudDef.TRTCRoleAnchor);
                TYICManager.getInstance().getConfig().role(TRTCCloudDef.TRTCRoleAudience, TRTCCloudDef.TRTCRoleAnchor);
            }
        } else {
            cloudEngine.startLocalAudio();
            ClassroomStatus.getInstance().setMic(true);
        }
        report("enable_mic");
    }

    /**
     * 关闭麦克风
     *
     */
    private void stopAudio() {
        Logger.i(TAG, "stopAudio", null);
        // With the camera off, the mic is the last device, so switching to audience stops
        // everything through handleRoleSwitched.
        if (!ClassroomStatus.getInstance().isCamera()) {
            final int toRole = TYICManager.getInstance().getConfig().getToRole();
            if (toRole != TRTCCloudDef.TRTCRoleAudience) {
                Log.i(TAG, "stopAudio: switchRole to TRTCCloudDef.TRTCRoleAudience");
                cloudEngine.switchRole(TRTCCloudDef.TRTCRoleAudience);
                TYICManager.getInstance().getConfig().role(TRTCCloudDef.TRTCRoleAnchor, TRTCCloudDef.TRTCRoleAudience);
            }

        } else {
            cloudEngine.stopLocalAudio();
            ClassroomStatus.getInstance().setMic(false);
        }
        report("disable_mic");
    }

    /**
     * 打开、关闭摄像头
     *
     * @param isEnable true: 打开 false: 关闭
     */
    public void enableCamera(boolean isEnable) {
        if (cloudEngine == null) throw new IllegalStateException("please init first.");
        // Returns early when the state already matches, so no duplicate report event is sent.
        if (ClassroomStatus.getInstance().isCamera() == isEnable) return;

        Logger.i(TAG, "enableCamera", isEnable + "");

        if (isEnable) {
            // Gets or creates the own tile and keeps the camera facing stored in ClassroomStatus.
            SubVideoView videoView = getVideoView(videoParam.getUserId());
            startPreview(ClassroomStatus.getInstance().isFront(), videoView);
        } else {
            stopPreview();
        }
    }

    /**
     * 打开、关闭麦克风
     *
     * @param isEnable true: 打开，false: 关闭
     */
    public void enableMic(boolean isEnable) {
        if (cloudEngine == null) throw new IllegalStateException("please init first.");
        Logger.i(TAG, "enableMic", isEnable + "");

        // A fresh map for each call, so a later clear of the shared userVolumeInfoMapper by an SDK
        // callback cannot change what the posted runnable delivers.
        Map<String, Integer> infoMap = new HashMap<>();
        if (isEnable) {
            // With the camera off, the own tile is posted onto the main view before audio starts.
            if (!ClassroomStatus.getInstance().isCamera()) {
                if (mainRenderView != null) {
                    SubVideoView video = getVideoView(videoParam.getUserId());
                    if (video != null) {
                        // Called on the JS worker thread: the tile is added on the UI thread.
                        ((View) mainRenderView).post(() -> mainRenderView.addSubView(video));
                    }
                }
            }
            startAudio();
            // The own mic indicator is given 100 when enabling and -1 when disabling.
            infoMap.put(videoParam.getUserId(), 100);
        } else {
            stopAudio();
            infoMap.put(videoParam.getUserId(), -1);
        }

        if (mainRenderView != null) {
            // The second argument is the total volume passed with the map: 0 when enabling and -1
            // when disabling. Posted after the tile above, so the tile is there to show it.
            ((View) mainRenderView).post(() -> mainRenderView.onUserVoiceVolume(infoMap, isEnable ? 0 : -1));
        }
    }

    /**
     * 设置系统音量类型
     *
     */
    public void setSystemVolumeType(int type) {
        if (cloudEngine == null) throw new IllegalStateException("please init first.");
        Logger.i(TAG, "setSystemVolumeType", type + "");
        cloudEngine.setSystemVolumeType(type);
    }

    /**
     * 事件上报
     *
     * @param event 上报事件
     */
    private void report(String event) {
        // Before enterRoom, or without an event listener, events are silently dropped.
        if (videoParam != null
                && videoParam.liveVideoEventListener != null) {
            videoParam.liveVideoEventListener.report(event);
        }
    }

    /**
     * 停止音视频采集
     *
     */
    public void stop() {
        // Stops capture only: the room is kept, and ClassroomStatus flags are not updated. Unlike
        // most methods, this returns quietly before init.
        if (cloudEngine == null) return;
        cloudEngine.stopLocalPreview();
        cloudEngine.stopLocalAudio();
    }

    /**
     * 释放资源
     *
     */
    public void release() {
        // Stops capture and then leaves the room through exitRoom. The worker thread is left
        // running, unlike destroy.
        if (cloudEngine == null) return;
        cloudEngine.stopLocalAudio();
        cloudEngine.stopLocalPreview();
        exitRoom();
    }

    /**
     * 切换前后摄像头
     *
     */
    public void switchCamera() {
        if (cloudEngine == null) throw new IllegalStateException("please init first.");
        Logger.i(TAG, "switchCamera", null);
        cloudEngine.switchCamera();
    }

    /**
     * 获取美颜可用状态
     *
     * @return 可用为 true 不可用为 false
     */
    public boolean isBeauty() {
        return beauty;
    }

    /**
     * 切换扬声器/听筒播放
     * @param isSpeaker 扬声器为 true 听筒为 false
     */
    public void enableSpeaker(boolean isSpeaker) {
        if (cloudEngine == null) throw new IllegalStateException("please init first.");
        Logger.i(TAG, "enableSpeaker", isSpeaker + "");

        // Stored before the SDK call, so isSpeakerMode reports the request rather than the actual
        // route.
        this.speakerMode = isSpeaker;
        cloudEngine.setAudioRoute(!isSpeaker ? TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE : TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        report(isSpeaker ? "speaker_open" : "speaker_close");
    }

    /**
     * 开启全局静音
     *
     * @param isMute true 静音开启，false 静音关闭
     */
    public void enableMute(boolean isMute) {
        if (cloudEngine == null) throw new IllegalStateException("please init first.");
        Logger.i(TAG, "enableMute", isMute + "");
        // Affects playback of every remote user. Local capture and sending are untouched.
        cloudEngine.muteAllRemoteAudio(isMute);
    }

    /**
     * 镜像
     *
     * @param enable 是否开启
     */
    public void enableMirror(boolean enable) {
        if (cloudEngine == null) {
            throw new IllegalStateException("please init trtc first.");
        }
        Logger.i(TAG, "enableMirror", enable + "");
        cloudEngine.setLocalViewMirror(enable ? TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE : TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE);
    }

    /**
     * 美颜
     *
     * @param enable 是否开启
     */
    public void enableBeauty(boolean enable) {
        if (cloudEngine == null) {
            throw new IllegalStateException("please init trtc first.");
        }
        Logger.i(TAG, "enableBeauty", enable + "");
        // Stored first, so isBeauty reflects the request even though the SDK calls follow.
        beauty = enable;

        // 开启美颜
        if (enable) {
            // 设置磨皮、美白、红润效果
            cloudEngine.getBeautyManager().setBeautyStyle(0);
            // Enabling uses smoothing 5, whiteness 2 and ruddiness 5. Disabling sets all three to
            // 0 with the same style.
            cloudEngine.getBeautyManager().setBeautyLevel(5);
            cloudEngine.getBeautyManager().setWhitenessLevel(2);
            cloudEngine.getBeautyManager().setRuddyLevel(5);
        } else {
            // 取消磨皮、美白、红润效果
            cloudEngine.getBeautyManager().setBeautyStyle(0);
            cloudEngine.getBeautyManager().setBeautyLevel(0);
            cloudEngine.getBeautyManager().setWhitenessLevel(0);
            cloudEngine.getBeautyManager().setRuddyLevel(0);
        }
    }

    /**
     * 扬声器是否可用
     *
     * @return 当前模式是扬声器则返回true, 否则返回false
     */
    public boolean isSpeakerMode() {
        return speakerMode;
    }

    /**
     * 设置主视频容器
     *
     * @param videoView 主视频容器 View
     */
    public void setMainRenderView(LivingVideoView videoView) {
        // Clearing the cache makes later getVideoView calls build fresh tiles for the new
        // container. memberCount is not cleared here.
        this.mainRenderView = videoView;
        renderSubviews.clear();
    }

    public TRTCStatistics getStatistics() {
        return statistics;
    }

    /**
     * 退出房间
     *
     */
    public void exitRoom() {
        if (cloudEngine == null) return;
        // Cleanup of the caches and of ClassroomStatus happens later, in the onExitRoom callback.
        cloudEngine.exitRoom();
        subStreamListener = null;
    }

    /**
     * 处理房间退出后的逻辑
     *
     */
    private void onExit() {
        // Stops the remote view of each cached tile that still has a user id, then detaches the
        // tile. mainRenderView must be set whenever the cache is non-empty.
        for (Map.Entry<String, SubVideoView> entry : renderSubviews.entrySet()) {
            SubVideoView videoView = entry.getValue();
            String userId = videoView.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                if (cloudEngine != null) cloudEngine.stopRemoteView(userId);
            }
            mainRenderView.removeSubView(videoView);
        }
        renderSubviews.clear();
        // Ends by exiting the room and quitting the worker looper.
        destroy();
    }

    /**
     * 设置视频参数
     *
     */
    public void setVideoParam(int controlMode, int preference, int resolution, int fps, int bitrate) {
        // Needs init and enterRoom, since the orientation comes from videoParam.isVertical:
        // portrait when vertical, landscape otherwise.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = resolution;
        encParam.videoFps = fps;
        encParam.videoBitrate = bitrate;
        encParam.videoResolutionMode = videoParam.isVertical() ? TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT :
                TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        cloudEngine.setVideoEncoderParam(encParam);

        // The quality-of-service settings are applied separately from the encoder settings, in a
        // second SDK call.
        TRTCCloudDef.TRTCNetworkQosParam qosParam = new TRTCCloudDef.TRTCNetworkQosParam();
        qosParam.preference = preference;
        qosParam.controlMode = controlMode;
        cloudEngine.setNetworkQosParam(qosParam);
    }

    private void initTrtcDelegate() {
        cloudDelegate = new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onEnterRoom(result);
                }
            }

            @Override
            public void onExitRoom(int reason) {
                // Resets every per-room structure, so the next layout set is treated as all new
                // and the own tile is added again.
                memberCount.clear();
                renderSubviews.clear();
                layoutItemHashSet.clear();
                selfLayoutItem = null;
                ClassroomStatus.getInstance().uninit();
                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onExitRoom(videoParam.getRoomId());
                }
            }

            @Override
            public void onSwitchRole(int code, String errorMsg) {
                super.onSwitchRole(code, errorMsg);
                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onSwitchRole(code, errorMsg);
                }

                // A failed switch is forwarded and logged, but handleRoleSwitched does not run, so
                // the local devices stay as they are.
                if (code != 0) {
                    Log.e(TAG, "onSwitchRole error: " + code);
                    return;
                }
                // Runs through TYICManager.runOnMainThread with a 1000 ms delay argument, and then
                // acts on the to-role recorded in Config.
                TYICManager.getInstance().runOnMainThread(() -> handleRoleSwitched(), 1000L);
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                if (videoParam == null) return;
                if (videoParam.getLiveVideoEventListener() != null) {
                    videoParam.getLiveVideoEventListener().onError("TRTC", errCode, errMsg);
                }
            }

            @Override
            public void onWarning(int code, String message, Bundle extraInfo) {
                if (videoParam == null) return;
                if (videoParam.getLiveVideoEventListener() != null) {
                    videoParam.getLiveVideoEventListener().onWarning(code, message);
                }
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                super.onRemoteUserEnterRoom(userId);
                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onRemoteUserEnterRoom(userId);
                }
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onRemoteUserLeaveRoom(userId, reason);
                }
                // The leaving user's main and auxiliary views are stopped. Their tiles stay cached
                // for reuse.
                handleUserVideoUnavailable(userId);
                handleUserSubStreamUnavailable(userId);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onUserVideoAvailable(userId, available);
                }

                // When video is available, the tile is fetched or created and the remote stream
                // starts on it. The tile is not added to the main view here; the layout diff does
                // that.
                if (available) {
                    handleUserVideoAvailable(getVideoView(userId));
                } else {
                    handleUserVideoUnavailable(userId);
                }
            }

            //监听远端辅流的开启和关闭
            @Override
            public void onUserSubStreamAvailable(String userId, boolean available) {
                // Only forwarded here. Rendering starts or stops when the public
                // handleUserSubStreamAvailable or handleUserSubStreamUnavailable is called.
                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onUserSubStreamAvailable(userId, available);
                }
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                if (available) {
                    audioUnavailableUsers.remove(userId);
                } else {
                    audioUnavailableUsers.add(userId);
                }

                if (videoParam.liveVideoEventListener != null) {
                    videoParam.liveVideoEventListener.onUserAudioAvailable(userId, available);
                }
                // Sends only this user's state: 0 when available and -1 when not, with 1 as the
                // total volume.
                userVolumeInfoMapper.clear();
                if (mainRenderView != null) {
                    userVolumeInfoMapper.put(userId, available ? 0 : -1);
                    mainRenderView.onUserVoiceVolume(userVolumeInfoMapper, 1);
                }
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
                // An empty list returns before the map is cleared, so the view keeps the last
                // values.
                if (userVolumes.size() == 0) return;

                userVolumeInfoMapper.clear();

                if (mainRenderView != null) {
                    for (TRTCCloudDef.TRTCVolumeInfo volumeInfo : userVolumes) {
                        // Example: volumes A=40 and B=10 with B unavailable give the map {A=40},
                        // so B keeps its -1 indicator.
                        if (audioUnavailableUsers.contains(volumeInfo.userId)) continue;
                        userVolumeInfoMapper.put(volumeInfo.userId, volumeInfo.volume);
                    }
                    mainRenderView.onUserVoiceVolume(userVolumeInfoMapper, totalVolume);
                }
            }

            @Override
            public void onStatistics(TRTCStatistics trtcStatistics) {
                // Replaced on each callback, and read through getStatistics.
                statistics = trtcStatistics;
            }

            @Override
            public void onFirstAudioFrame(String userId) {
                Logger.i(TAG, "onFirstAudioFrame", userId);
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                Logger.i(TAG, "onFirstVideoFrame",
                        String.format(Locale.getDefault(), "%s, %d, %d, %d", userId, streamType, width, height));
            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            }

            @Override
            public void onConnectionLost() {
                if (videoParam.liveVideoEventListener != null) videoParam.liveVideoEventListener.onConnectionLost();
            }

            @Override
            public void onTryToReconnect() {
                if (videoParam.liveVideoEventListener != null) videoParam.liveVideoEventListener.onTryToReconnect();
            }

            @Override
            public void onConnectionRecovery() {
                if (videoParam.liveVideoEventListener != null) videoParam.liveVideoEventListener.onConnectionRecovery();
            }

            @Override
            public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult trtcSpeedTestResult, int finishedCount, int totalCount) {
                Logger.i(TAG, "onSpeedTest",
                        String.format(Locale.getDefault(), "%s, %d, %d", trtcSpeedTestResult.toString(), finishedCount, totalCount));
            }

            @Override
            public void onCameraDidReady() {
                super.onCameraDidReady();
                Logger.i(TAG, "onCameraDidReady", "");
            }

            @Override
            public void onMicDidReady() {
                super.onMicDidReady();
                Logger.i(TAG, "onMicDidReady", "");
            }

            @Override
            public void onAudioRouteChanged(int newDevice, int oldDevice) {
                Logger.i(TAG, "onAudioRouteChanged", newDevice + ", " + oldDevice);
            }
        };
    }

    /**
     * Only anchor and audience are handled. Any other to-role leaves the devices untouched.
     */
    private void handleRoleSwitched() {
        final int role = TYICManager.getInstance().getConfig().getToRole();
        Logger.i(TAG, "handleRoleSwitched", "role: " + role);

        if (role == TRTCCloudDef.TRTCRoleAnchor) {
            // Always uses the front camera, and creates the own tile if it is not yet cached.
            cloudEngine.startLocalPreview(true, getVideoView(videoParam.getUserId()).getTxCloudVideoView());
            ClassroomStatus.getInstance().setCamera(true);
            cloudEngine.startLocalAudio();
            ClassroomStatus.getInstance().setMic(true);
        } else  if (role == TRTCCloudDef.TRTCRoleAudience){
            cloudEngine.stopLocalPreview();
            ClassroomStatus.getInstance().setCamera(false);
            cloudEngine.stopLocalAudio();
            ClassroomStatus.getInstance().setMic(false);
        }
    }

    /**
     * Returns null only for an empty id. Otherwise it returns the cached or new tile, stamped with
     * the id.
     */
    private SubVideoView showVideoView(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            Logger.i(TAG, "showVideoView", "invalid userId");
            return null;
        }

        Logger.i(TAG, "showVideoView", "userId: " + streamId);

        SubVideoView memberLeaveView = getVideoView(streamId);

        if (memberLeaveView == null) {
            Logger.i(TAG, "showVideoView", "not found BaseSubVideoView");
            return null;
        }
        memberLeaveView.setUserId(streamId);
        return memberLeaveView;
    }

    /**
     * Starts the remote main stream on the tile's video view, using the id stored on the tile.
     */
    private void handleUserVideoAvailable(SubVideoView memberLeaveView) {
        if (memberLeaveView == null) return;

        Logger.i(TAG, "handleUserVideoUnavailable", memberLeaveView.getUserId());
        cloudEngine.startRemoteView(memberLeaveView.getUserId(), memberLeaveView.getTxCloudVideoView());
    }

    /**
     * An empty id is logged and ignored.
     */
    private void handleUserVideoUnavailable(String userId) {
        if (TextUtils.isEmpty(userId)) {
            Logger.i(TAG, "handleUserVideoUnavailable", "invalid userId");
            return;
        }

        Logger.i(TAG, "handleUserVideoUnavailable", userId);
        cloudEngine.stopRemoteView(userId);
    }

    /**
     * Adds the tile to the main view and then starts the stream, so mainRenderView must be set.
     */
    private void addVideoRenderView(String userId) {
        SubVideoView memberLeaveView = getVideoView(userId);

        if (memberLeaveView == null) {
            Logger.i(TAG, "addVideoRenderView", "not found BaseSubVideoView of " + userId);
            return;
        }
        memberLeaveView.setUserId(userId);
        mainRenderView.addSubView(memberLeaveView);
        cloudEngine.startRemoteView(userId, memberLeaveView.getTxCloudVideoView());
    }

    private void removeVideoRenderView(String userId) {
        // The lookup does not create a tile, so an id that was never shown is only logged.
        SubVideoView memberLeaveView = onMemberLeave(userId);

        if (memberLeaveView == null) {
            Logger.i(TAG, "removeVideoRenderView", "not found BaseSubVideoView of " + userId);
            return;
        }
        // memberCount is only updated while a main view exists.
        if (mainRenderView != null) {
            mainRenderView.removeSubView(memberLeaveView);
            memberCount.remove(userId);
        }

        // The tile stays cached with a blank id. getVideoView stamps the id again on reuse.
        memberLeaveView.setUserId("");
    }

    //处理辅流可用 —— 渲染辅流画面
    public void handleUserSubStreamAvailable(String userId) {
        // Example: user "alice" renders into the tile cached as "alice2", which is created if
        // missing. The listener sees the tile before the stream starts on it in fit mode.
        Logger.i(TAG, "handleUserSubStreamAvailable", userId);
        // 辅流视图以 userId 加后缀 "2" 作为 key
        String subStreamId = userId + "2";
        SubVideoView memberLeaveView = getVideoView(subStreamId);
        if (memberLeaveView == null) {
            Logger.i(TAG, "handleUserSubStreamAvailable", userId, -2, "memberLeaveView is null");
            return;
        }
        memberLeaveView.setUserId(subStreamId);

        if (subStreamListener != null) {
            subStreamListener.onSubStreamAvailable(memberLeaveView, true);
        }

        cloudEngine.setRemoteSubStreamViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
        cloudEngine.startRemoteSubStreamView(userId, memberLeaveView.getTxCloudVideoView());
    }

    /**
     * 动态修改预览参数-视频画面填充模式、旋转角度
     *
     */
    public void setRemoteStreamPreviewParams(String userId, int renderMode, int rotation) {
        // Applies to the main stream of userId. The auxiliary stream has its own method below.
        cloudEngine.setRemoteViewFillMode(userId, renderMode);
        cloudEngine.setRemoteViewRotation(userId, rotation);
    }

    /**
     * 动态修改辅流预览参数-视频画面填充模式、旋转角度
     *
     */
    public void setRemoteSubStreamPreviewParams(String userId, int renderMode, int rotation) {
        cloudEngine.setRemoteSubStreamViewFillMode(userId, renderMode);
        cloudEngine.setRemoteSubStreamViewRotation(userId, rotation);
    }

    //处理辅流不可用 —— 停止渲染辅流画面
    public void handleUserSubStreamUnavailable(String userId) {
        // The lookup by the suffixed id does not create a tile, so nothing happens unless a sub
        // tile was shown before. The listener is told after the stream has stopped.
        Logger.i(TAG, "handleUserSubStreamUnavailable", "userId:" + userId);
        if (TextUtils.isEmpty(userId)) {
            Logger.i(TAG, "handleUserSubStreamUnavailable", "invalid userId");
            return;
        }

        SubVideoView memberLeaveView = onMemberLeave(userId + "2");
        if (memberLeaveView == null) {
            Logger.i(TAG, "handleUserSubStreamUnavailable", userId, -2, "memberLeaveView is null");
            return;
        }
        cloudEngine.stopRemoteSubStreamView(userId);

        if (subStreamListener != null) {
            subStreamListener.onSubStreamAvailable(memberLeaveView, false);
        }
    }

    /**
     * 调用实验性 API
     *
     */
    public void callExperimentalApi(String model) {
        Logger.i(TAG, "callExperimentalAPI", model + "");
        // The call is logged even when it is then skipped because init has not run.
        if (cloudEngine == null) return;
        cloudEngine.callExperimentalAPI(model);
    }

    /**
     * Never returns null: a cache miss creates a LiveVideoSubView with an opaque black background
     * and stores it under the given id.
     */
    private SubVideoView getVideoView(String userId) {
        Logger.i(TAG, "getVideoView", "VideoView userId: " + userId);
        SubVideoView baseSubVideoView = renderSubviews.get(userId);
        if (baseSubVideoView != null) {
            // Re-stamps the id, since removeVideoRenderView blanks it on removal.
            baseSubVideoView.setUserId(userId);
            return baseSubVideoView;
        }
        SubVideoView videoLayout = new LiveVideoSubView(context);
        videoLayout.setBackgroundColor(0xff000000);
        videoLayout.setUserId(userId);
        renderSubviews.put(userId, videoLayout);
        return videoLayout;
    }

    /**
     * A pure cache lookup that, unlike getVideoView, never creates a tile.
     */
    private SubVideoView onMemberLeave(String userId) {
        Logger.i(TAG, "onMemberLeave", userId);

        return renderSubviews.get(userId);
    }

    private void updateWithLayoutItems(Set<LayoutItem> layoutItems) {
        for (LayoutItem layoutItem : layoutItems) {
            SubVideoView videoView = getVideoView(layoutItem.getUserId());
            // The layout info is reapplied on every update, including for tiles already shown.
            videoView.setLayoutItemInfo(layoutItem);

            if (!videoParam.getUserId().equals(layoutItem.getUserId())) { //他人
                // Other users are added to the main view only once, guarded by memberCount.
                if (!memberCount.contains(layoutItem.getUserId())) {
                    mainRenderView.addSubView(videoView);
                    memberCount.add(layoutItem.getUserId());
                }
            } else { //自己
                // The own tile is added only while selfLayoutItem is still null, that is, on the
                // first layout that includes the local user.
                if (selfLayoutItem == null) {
                    mainRenderView.addSubView(videoView);
                    memberCount.add(layoutItem.getUserId());
                }

                // Runs on every update that includes the local user. With the camera on,
                // startPreview only reports, while startAudio with the camera on calls
                // startLocalAudio again.
                handleCameraAuthorized(true, videoView);
                handleMicAuthorized(true);

                selfLayoutItem = layoutItem;
            }
        }
    }

    private void handleCameraAuthorized(boolean authorized, SubVideoView videoView) {
        if (authorized) {
            startPreview(ClassroomStatus.getInstance().isFront(), videoView);
        } else {
            stopPreview();
        }
    }

    private void handleMicAuthorized(boolean authorized) {
        if (authorized) {
            startAudio();
        } else {
            stopAudio();
        }
    }

    /**
     * For the local user, camera and mic are turned off and the layout membership is cleared. For
     * others, their remote views are stopped. In both cases the tile is then detached.
     */
    private void deleteVideoViewByPermissionInfo(Set<LayoutItem> layoutItems) {
        if (layoutItems == null) return;

        for (LayoutItem layoutItem : layoutItems) {
            String userId = layoutItem.getUserId();

            if (videoParam.getUserId().equals(userId)) {
                // A null tile is fine here, since the false branch only calls stopPreview.
                handleCameraAuthorized(false, null);
                handleMicAuthorized(false);
                ClassroomStatus.getInstance().setInteractiveType(ClassroomStatus.INTERACTIVE_TYPE_INVALID);
                selfLayoutItem = null;
            } else {
                handleUserVideoUnavailable(userId);
                handleUserSubStreamUnavailable(userId);
            }

            removeVideoRenderView(userId);
        }
    }

    /**
     * 获取当前 LayoutItem map
     */
    public Map<String, LayoutItem> getLayoutItemInfoMap() {
        // Keyed by user id. If two items share a user id, the one iterated last wins.
        Map<String, LayoutItem> layoutItemMap = new HashMap<>();
        for (LayoutItem layoutItem : layoutItemHashSet) {
            layoutItemMap.put(layoutItem.getUserId(), layoutItem);
        }
        return layoutItemMap;
    }

    /**
     * 获取当前布局信息
     */
    public Set<LayoutItem> getLayoutItemInfoHashSet() {
        // Returns the live stored set, not a copy.
        return layoutItemHashSet;
    }

    /**
     * 设置新的布局
     */
    public void setLayoutItemInfoHashSet(Set<LayoutItem> layoutItemHashSet) {
        // Diffs the new layout against the stored one by LayoutItem equality. Example: stored {A,
        // B} and new {B, C} removes A, adds C, and refreshes B.
        Logger.i(TAG, "setLayoutItemInfoHashSet", Utils.setToString(layoutItemHashSet));

        // Both null and empty end here. deleteVideoViewByPermissionInfo walks the stored set,
        // so every view on the current layout is removed. The stored set is then cleared in place.
        if (layoutItemHashSet == null || layoutItemHashSet.isEmpty()) { // 都下麦，停止预览
            deleteVideoViewByPermissionInfo(this.layoutItemHashSet);
            memberCount.clear();
            this.layoutItemHashSet.clear();
            return;
        }

        if (this.layoutItemHashSet == null) { // 没有上麦的用户
            updateWithLayoutItems(layoutItemHashSet);
            this.layoutItemHashSet = layoutItemHashSet;
            return;
        }

        // Old minus new gives the items to remove, A in the example.
        Set<LayoutItem> list1 = new HashSet<>(this.layoutItemHashSet);
        list1.removeAll(layoutItemHashSet); // 不在当前list的内容

        Set<LayoutItem> list2 = new HashSet<>(list1);
        deleteVideoViewByPermissionInfo(list2); // 不在当前列表中，即要删除的

        list1.clear();
        list1.addAll(layoutItemHashSet);
        // New minus old gives the items to add, C in the example.
        list1.removeAll(this.layoutItemHashSet); // 已经去除不再上麦的，剩下的是需要新加入预览的

        list2.clear();
        list2.addAll(list1);
        // Removals run before additions, so when the local user leaves and comes back in one
        // update, selfLayoutItem is null again and the own tile is re-added.
        updateWithLayoutItems(list2);

        list1.clear();
        list1.addAll(layoutItemHashSet);
        // The intersection is built from the new set, so the kept items carry their updated layout
        // info, B from the new set in the example.
        list1.retainAll(this.layoutItemHashSet); // 取交集拿出上麦的更新布局

        list2.clear();
        list2.addAll(list1);
        updateWithLayoutItems(list2);

        // The caller's set becomes the stored set, so a later empty layout clears it in place.
        this.layoutItemHashSet = layoutItemHashSet;
    }

    public LayoutItem getSelfLayoutItem() {
        return selfLayoutItem;
    }

    public boolean shouldStart() {
        // Returns true in every case.
        return true;
    }
}
