/*
 * Receives JSON method calls from the web page and runs them one by one on its own background
 * thread. Each call is parsed into an InteractiveAction and routed by its action name. Routes go
 * to three places: the UI container through ContainerEvent, the real-time video engine through the
 * LiveVideoManager singleton, and the shared SDK config. Queries such as stats or device info are
 * answered by building a JavaScript call to the native callback name the request carried, which is
 * passed back through OnEvaluateJs.
 */
package com.tencent.tyic.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;
import com.tencent.tyic.Constants;
import com.tencent.tyic.TYICInitProvider;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.model.actions.InteractiveAction;
import com.tencent.tyic.core.model.jscallback.JsCallback;
import com.tencent.tyic.core.model.params.AudioVolumeEvaluationParam;
import com.tencent.tyic.core.model.params.EnterRoomParam;
import com.tencent.tyic.core.model.params.InitSDKParam;
import com.tencent.tyic.core.model.params.InitWindowLayoutInfoParam;
import com.tencent.tyic.core.model.params.LiveEvaluationParam;
import com.tencent.tyic.core.model.params.LoadPageErrorParams;
import com.tencent.tyic.core.model.params.LocalPreviewParams;
import com.tencent.tyic.core.model.params.MuteParams;
import com.tencent.tyic.core.model.params.RegisterCallbackParams;
import com.tencent.tyic.core.model.params.RemotePreviewParams;
import com.tencent.tyic.core.model.params.SmallVideoEncoderParam;
import com.tencent.tyic.core.model.params.UpStreamParams;
import com.tencent.tyic.core.model.params.UpdateTRTCLayoutParam;
import com.tencent.tyic.core.model.params.UserIDParam;
import com.tencent.tyic.core.trtc.LiveVideoManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsHandler {
    private final ContainerEvent containerEvent;
    private final LiveVideoManager liveVideoManager;
    private final OnEvaluateJs evaluateJs;
    /**
     * Bound to the worker thread started in the constructor; every dispatch runs here, so the
     * actions run one at a time, in posting order, and off the caller's thread.
     */
    private final Handler workerHandler;
    private final String TAG = getClass().getSimpleName();

    public JsHandler(ContainerEvent uiEventListener, OnEvaluateJs onEvaluateJs) {
        this.containerEvent = uiEventListener;
        this.evaluateJs = onEvaluateJs;
        liveVideoManager = LiveVideoManager.getInstance();
        // The thread is named after the class and lives until quit is called; each JsHandler
        // starts its own.
        HandlerThread workerThread = new HandlerThread(TAG);
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * JS交互接口方法调用入口
     * 直线派遣到本地处理
     *
     * @param jsonString 通过json传递交互表头表体信息
     */
    public void handleJsMethodCall(final String jsonString) {
        // Only queues the work and returns at once; parsing and routing happen later on the worker
        // thread.
        workerHandler.post(() -> jsMethodDispatcher(jsonString));
    }

    /**
     * Ends the worker thread once the calls already queued have run; later calls are dropped.
     */
    public void quit() {
        workerHandler.getLooper().quitSafely();
    }

    /**
     * js 接口调用的方法派遣
     */
    private void jsMethodDispatcher(String jsonString) {
        Log.i(TAG, "jsMethodDispatcher: " + jsonString);
        // Only JSON parse errors are caught and logged with code -1; the action is then dropped
        // without any reply to the page.
        try {
            JSONObject rootJsonObj = new JSONObject(jsonString);
            InteractiveAction interactiveAction = new InteractiveAction();
            interactiveAction.initFromJson(rootJsonObj);
            handleContainerAction(interactiveAction);
        } catch (JSONException e) {
            Logger.e(TAG, "jsMethodDispatcher", e.getMessage(), -1, "");
        }
    }

    private void handleContainerAction(InteractiveAction action) {
        // Routes on the exact, case-sensitive action name; an unknown name matches no case and the
        // call is silently ignored. Each case casts getParams() to its own param type, so the
        // parsed params must have that type for that name.
        switch (action.getHead().getAction()) {
            case "initSDK":
                // initSDK only records the global random value; it does not start any engine.
                handleGlobalRandom(((InitSDKParam) action.getParams()).getGlobalrandom());
                break;
            // The native callback name is copied into the enter-room params before the whole
            // action is handed to the container.
            case "enterRoom":
                ((EnterRoomParam) action.getParams()).setCallbackMethod(action.getNativecb());
                containerEvent.enterClassroom(action);
                break;
            case "initWindowLayoutInfo":
                containerEvent.initWindowLayoutInfo(((InitWindowLayoutInfoParam) action.getParams()));
                break;
            case "exitRoom":
                containerEvent.exitClassroom(action);
                break;
            case "updateTRTCLayout":
                containerEvent.updateTrtcLayout((UpdateTRTCLayoutParam) action.getParams());
                break;

            case "onLoadPageError":
                LoadPageErrorParams loadPageErrorParams = (LoadPageErrorParams) action.getParams();
                containerEvent.onLoadPageError(loadPageErrorParams.getErrorCode(), loadPageErrorParams.getErrorDesc());
                break;
            case "onPageFinished":
                containerEvent.onPageFinished();
                break;

            case "closeWebView":
                containerEvent.closeWebView();
                break;
            case "closeSplashView":
                containerEvent.closeSplashView();
                break;
            // Both layout cases share hiddenVideoLayout with an inverted flag: showVideoLayout
            // passes false (not hidden) and hiddenVideoLayout passes true.
            case "showVideoLayout":
                containerEvent.hiddenVideoLayout(false);
                break;

            case "hiddenVideoLayout":
                containerEvent.hiddenVideoLayout(true);
                break;

            case "liveEvaluation":
                LiveEvaluationParam liveEvaluationParam = (LiveEvaluationParam) action.getParams();
                containerEvent.submitLiveEvaluationInfo(liveEvaluationParam);
                break;

            case "callExperimentalAPI":
                break;

            // These engine cases pass the engine's own parameter objects straight through, so the
            // parsed params must already be engine types.
            case "setVideoEncoderParam":
                TRTCCloudDef.TRTCVideoEncParam trtcVideoEncParam = (TRTCCloudDef.TRTCVideoEncParam) action.getParams();
                liveVideoManager.getCloudEngine().setVideoEncoderParam(trtcVideoEncParam);
                Logger.i(TAG, "setVideoEncoderParam", "trtcVideoEncParam: " + trtcVideoEncParam);
                break;
            case "setNetworkQosParam":
                TRTCCloudDef.TRTCNetworkQosParam trtcNetworkQosParam = (TRTCCloudDef.TRTCNetworkQosParam) action.getParams();
                liveVideoManager.getCloudEngine().setNetworkQosParam(trtcNetworkQosParam);
                Logger.i(TAG, "setNetworkQosParam", "setNetworkQosParam: " + trtcNetworkQosParam);
                break;
            case "muteLocalAudio":
                MuteParams muteAudioParams = (MuteParams) action.getParams();
                liveVideoManager.getCloudEngine().muteLocalAudio(muteAudioParams.isMute());
                Logger.i(TAG, "muteLocalAudio", "muteLocalAudio: " + muteAudioParams);
                break;
            case "muteLocalVideo":
                MuteParams muteVideoParams = (MuteParams) action.getParams();
                liveVideoManager.getCloudEngine().muteLocalVideo(muteVideoParams.isMute());
                Logger.i(TAG, "muteLocalVideo", "muteLocalVideo: " + muteVideoParams);
                break;

            // Camera and mic are switched separately from the two flags, so a request with video
            // false and audio true leaves only the mic on.
            case "openUpStream":
                UpStreamParams upStreamParams = (UpStreamParams) action.getParams();
                liveVideoManager.enableCamera(upStreamParams.isVideo());
                liveVideoManager.enableMic(upStreamParams.isAudio());
                Logger.i(TAG, "openUpStream", "openUpStream: " + upStreamParams);
                break;

            case "switchCamera":
                liveVideoManager.switchCamera();
                break;

            case "stopLocalPreview":
                liveVideoManager.enableCamera(false);
                break;

            case "startLocalAudio":
                liveVideoManager.enableMic(true);
                break;

            case "stopLocalAudio":
                liveVideoManager.enableMic(false);
                break;

            case "getTRTCStats":
                handleTrtcStats(action);
                break;

            case "enableAudioVolumeEvaluation":
                AudioVolumeEvaluationParam audioVolumeEvaluationParam = (AudioVolumeEvaluationParam) action.getParams();
                int interval = audioVolumeEvaluationParam.getInterval();
                liveVideoManager.getCloudEngine().enableAudioVolumeEvaluation(interval);
                Logger.i(TAG, "enableAudioVolumeEvaluation", "interval:" + interval);
                break;
            case "enableEncSmallVideoStream":
                SmallVideoEncoderParam smallVideoEncoderParam = (SmallVideoEncoderParam) action.getParams();
                handleSmallEncVideoStream(smallVideoEncoderParam);
                break;
            // Both registration cases only store data in the shared config, for use elsewhere; no
            // engine or UI call happens here.
            case "registReport":
                TYICManager.getInstance().getConfig().setReportAction(action);
                break;
            case "registCallBacks":
                RegisterCallbackParams registerCallbackParams = (RegisterCallbackParams) action.getParams();
                TYICManager.getInstance().getConfig().setRegisterCallbackParams(registerCallbackParams);
                break;

            case "getNativeParams":
                handleNativeParams(action);
                break;

            case "setLocalPreviewParams":
                handleLocalPreviewParams((LocalPreviewParams) action.getParams());
                break;

            // The lower-case "params" in this name must match what the page sends exactly, or the
            // request is ignored.
            case "setRemotePreviewparams":
                handleRemoteStreamPreviewParams(action);
                break;

            // The sub-stream view is started or stopped for the user id in the params.
            case "startRemoteSubStreamView":
                liveVideoManager.handleUserSubStreamAvailable(((UserIDParam) action.getParams()).getUserId());
                break;

            case "stopRemoteSubStreamView":
                liveVideoManager.handleUserSubStreamUnavailable(((UserIDParam) action.getParams()).getUserId());
                break;

            case "showSubStreamLayout":
                containerEvent.showSubStreamLayout(true);
                break;

            case "hiddenSubStreamLayout":
                containerEvent.showSubStreamLayout(false);
                break;

            // Both cases share one container method: true puts video in the main area and false
            // puts the board there.
            case "showVideoToMain":
                containerEvent.showVideoOrBoardToMain(true);
                break;

            case "showBoardToMain":
                containerEvent.showVideoOrBoardToMain(false);
                break;
        }
    }

    /**
     * 远端流的渲染回显参数
     */
    private void handleRemoteStreamPreviewParams(InteractiveAction action) {
        // The raw params string is logged before the cast, so a failing request still leaves a
        // trace of what was sent.
        Logger.i(TAG, "handleRemoteStreamPreviewParams", "handleRemoteStreamPreviewParams: " + action.getParamsString());
        RemotePreviewParams remotePreviewParams = (RemotePreviewParams) action.getParams();
        liveVideoManager.setRemoteStreamPreviewParams(remotePreviewParams.getUserId(),
                remotePreviewParams.getMode(), remotePreviewParams.getRotation());
    }

    /**
     * The value is kept in the in-memory config and persisted under key "globalrandom" in the
     * "tyic_sdk" preferences, and apply() writes asynchronously.
     */
    private void handleGlobalRandom(int globalRandom) {
        // The config is updated before the preferences write, so readers in this process see the
        // new value at once even though the disk write is queued.
        Logger.i(TAG, "handleGlobalRandom", "globalRandom: " + globalRandom);
        TYICManager.getInstance().getConfig().setGlobalRandom(globalRandom);
        SharedPreferences.Editor editor = TYICInitProvider.context.getSharedPreferences(
                Constants.DEFAULT_SP, Context.MODE_PRIVATE).edit();
        editor.putInt("globalrandom", globalRandom);
        editor.apply();
    }

    /**
     * 媒体流层：设置大小流参数结构体
     */
    private void handleSmallEncVideoStream(SmallVideoEncoderParam param) {
        Logger.i(TAG, "handleSmallEncVideoStream", "smallVideoEncoderParam:" + param);
        // Copies the page's small-stream settings into a fresh engine encoder param. The enable
        // flag and that param go to the engine together, and the preferred remote stream type is
        // then set whether or not the small stream was enabled.
        TRTCCloudDef.TRTCVideoEncParam trtcVideoEncParam = new TRTCCloudDef.TRTCVideoEncParam();
        trtcVideoEncParam.videoResolution = param.getVideoResolution();
        trtcVideoEncParam.enableAdjustRes = param.isEnableAdjustRes();
        trtcVideoEncParam.videoBitrate = param.getVideoBitrate();
        trtcVideoEncParam.videoFps = param.getVideoFps();
        trtcVideoEncParam.videoResolutionMode = param.getResMode();
        liveVideoManager.getCloudEngine().enableEncSmallVideoStream(param.isEnable(), trtcVideoEncParam);
        liveVideoManager.getCloudEngine().setPriorRemoteVideoStreamType(param.getType());
    }

    private void handleTrtcStats(InteractiveAction action) {
        try {
            // Answers with code 0 and an empty message; only a JSONException while building the
            // stats is logged here with code -2, and in that case no reply is sent.
            postCallback(action, 0, "", getTRTCInfoObject());
        } catch (JSONException e) {
            Logger.e(TAG, "handleTrtcStats", action.toString(), -2, "postCallback failed.");
        }
    }

    private void handleNativeParams(InteractiveAction action) {
        try {
            postCallback(action, 0, "", getNativeParams());
        } catch (JSONException e) {
            Logger.e(TAG, "handleNativeParams", action.toString(), -2, "postCallback failed.");
        }
    }

    private void handleLocalPreviewParams(LocalPreviewParams previewParams) {
        Logger.i(TAG, "handleLocalPreviewParams", "previewParams:" + previewParams);
        // With no engine there is nothing to configure, so the whole request is skipped.
        if (liveVideoManager.getCloudEngine() == null) {
            return;
        }
        // -1 means "leave unchanged" for each numeric setting, so the page can update, for
        // example, only the rotation by sending -1 for the others.
        if (previewParams.getMode() != -1) {
            liveVideoManager.getCloudEngine().setLocalViewFillMode(previewParams.getMode());
        }
        if (previewParams.getRotation() != -1) {
            liveVideoManager.getCloudEngine().setLocalViewRotation(previewParams.getRotation());
        }
        if (previewParams.getEncoderRotation() != -1) {
            liveVideoManager.getCloudEngine().setVideoEncoderRotation(previewParams.getEncoderRotation());
        }
        if (previewParams.getMirror() != -1) {
            liveVideoManager.getCloudEngine().setLocalViewMirror(previewParams.getMirror());
        }
        // The encoder mirror is a plain boolean with no -1 sentinel, so it is applied on every
        // call.
        liveVideoManager.getCloudEngine().setVideoEncoderMirror(previewParams.isEncoderMirror());
        if (previewParams.getSensorMode() != -1) {
            liveVideoManager.getCloudEngine().setGSensorMode(previewParams.getSensorMode());
        }
    }

    /**
     * Serialises the reply and calls the page function named by the request's native callback;
     * JSON failures here are logged with code -2 and no reply is sent.
     */
    private void postCallback(InteractiveAction action, int code, String descMsg, JSONObject datum) {
        JsCallback jsCallback = new JsCallback(action, code, descMsg, datum);
        try {
            final String stringJson = jsCallback.toJson().toString();
            // E.g. a callback name "cb7" and reply {"code":0} produce the code string
            // cb7({"code":0}).
            final String jsCode = action.getNativecb() + "(" + stringJson + ")";
            evaluateJs.evaluateJs(jsCode);
        } catch (JSONException e) {
            Logger.e(TAG, "postCallback", action.toString(), -2, "JSONException happened.");
        }
    }

    /**
     * TRTCStatistics 中本地连麦推流统计、远端连麦拉流统计数据转换成JSONObject
     */
    private JSONObject getTRTCInfoObject() throws JSONException {
        // Without statistics the reply is an empty object with no "RtcInfos" key, rather than an
        // empty array.
        TRTCStatistics trtcStatistics = LiveVideoManager.getInstance().getStatistics();
        JSONObject datumObj = new JSONObject();
        if (null == trtcStatistics) {
            return datumObj;
        }
        JSONArray rtcInfosArray = new JSONArray();
        for (TRTCStatistics.TRTCLocalStatistics localInfo : trtcStatistics.localArray) {
            JSONObject localInfoObj = new JSONObject();
            // Local streams with neither audio nor video bitrate are left out of the reply.
            if (localInfo.audioBitrate == 0 && localInfo.videoBitrate == 0) {
                continue;
            }
            String streamType = getStreamType(localInfo.streamType);
            String resolution = localInfo.width + "x" + localInfo.height;
            // Audio-only streams are reported as type "audio" with resolution "0x0"; otherwise
            // width 640 and height 360 give "640x360".
            if (localInfo.audioBitrate != 0 && localInfo.videoBitrate == 0) {
                resolution = "0x0";
                streamType = "audio";
            }
            // Local entries use the configured user id, since the local statistics carry no user
            // id of their own.
            localInfoObj.put("UserId", TYICManager.getInstance().getConfig().getUserId());
            localInfoObj.put("Resolution", resolution);
            localInfoObj.put("StreamType", streamType);
            rtcInfosArray.put(localInfoObj);
        }
        for (TRTCStatistics.TRTCRemoteStatistics remoteInfo : trtcStatistics.remoteArray) {
            JSONObject remoteInfoObj = new JSONObject();
            String resolution = remoteInfo.width + "x" + remoteInfo.height;
            int audioBitRate = remoteInfo.audioBitrate;
            int videoBitRate = remoteInfo.videoBitrate;
            String streamType = getStreamType(remoteInfo.streamType);
            // Same filtering as for local streams: no bitrate at all skips the entry, and audio
            // bitrate alone marks it "audio" with "0x0".
            if (videoBitRate == 0) {
                if (audioBitRate == 0) {
                    Log.i(TAG, "getTRTCInfoObject: no stream available");
                    continue;
                }
                resolution = "0x0";
                streamType = "audio";
            }
            remoteInfoObj.put("UserId", remoteInfo.userId);
            remoteInfoObj.put("Resolution", resolution);
            remoteInfoObj.put("StreamType", streamType);
            rtcInfosArray.put(remoteInfoObj);
        }
        // Local entries come first, then remote ones, all in one array under "RtcInfos".
        datumObj.put("RtcInfos", rtcInfosArray);
        return datumObj;
    }

    private JSONObject getNativeParams() throws JSONException {
        JSONObject datumObj = new JSONObject();
        datumObj.put("os", "android");
        // Combines model, release and API level, e.g. model "X1", release "12" and API 31 give
        // "X1, Android 12, API 31".
        datumObj.put("osDevType", Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", API " + Build.VERSION.SDK_INT);
        datumObj.put("osDevName", Build.MODEL);
        datumObj.put("osSysVersion", "Android " + Build.VERSION.RELEASE);
        datumObj.put("appBundleId", TYICInitProvider.appPkgName);
        datumObj.put("appName", TYICInitProvider.appName);
        datumObj.put("appVersion", TYICInitProvider.appVersion);
        datumObj.put("tyicSdkVersion", "2.0.1.92");
        datumObj.put("trtcSdkVersion", "7.2.8927");
        return datumObj;
    }

    /**
     * Maps the engine's numeric stream type to the name sent to the page. 1 gives "main_small" and
     * 2 gives "sub", while 0 and any other value, e.g. 7, fall back to "main".
     */
    private String getStreamType(int streamType) {
        switch (streamType) {
            case 0:
            default:
                return "main";
            case 1:
                return "main_small";
            case 2:
                return "sub";
        }
    }
}
