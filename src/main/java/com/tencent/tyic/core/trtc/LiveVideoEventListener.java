/*
 * Callbacks for one live-video room: entering, leaving and switching role; errors and warnings;
 * remote users joining, leaving, or making their video, substream or audio available; network
 * quality and statistics; and losing, retrying and recovering the connection. report carries a
 * named event for changes to the local user's devices, separate from the room callbacks.
 */
package com.tencent.tyic.core.trtc;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * Room events relayed by LiveVideoManager, plus report(event) for the local user's device changes
 * (enable_camera, disable_camera, enable_mic, disable_mic, ...).
 */
public interface LiveVideoEventListener {
    void onEnterRoom(long result);

    void onExitRoom(int reason);

    void onSwitchRole(int code, String msg);

    void onError(String module, int errCode, String errMsg);

    void onWarning(int warningCode, String warningMsg);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onStatistics(TRTCStatistics statistics);

    void onConnectionLost();

    void onTryToReconnect();

    void onConnectionRecovery();

    void report(String event);
}
