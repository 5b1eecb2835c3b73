/*
 * Turns a JSON action message into a TRTC action by choosing, from the action name in its header,
 * which class the raw parameter string is parsed into with Gson.
 */
package com.tencent.tyic.core.model.actions;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.tyic.core.model.params.EnterRoomParam;
import com.tencent.tyic.core.model.params.MuteParams;
import com.tencent.tyic.core.model.params.UpStreamParams;

import org.json.JSONException;
import org.json.JSONObject;

public class TRTCAction extends InteractiveAction {
    @Override
    public void initFromJson(JSONObject json) throws JSONException {
        // This must run first, since the switch below reads head and paramsString, which this call
        // is relied on to fill.
        super.initFromJson(json);

        // An action name matching no case leaves params untouched here, so only the names listed
        // get a typed object.
        switch (head.getAction()) {
            case "setVideoEncoderParam":
                params = gson.fromJson(paramsString, TRTCCloudDef.TRTCVideoEncParam.class);
                break;
            case "enterRoom":
                params = gson.fromJson(paramsString, EnterRoomParam.class);
                break;
            case "setNetworkQosParam":
                params = gson.fromJson(paramsString, TRTCCloudDef.TRTCNetworkQosParam.class);
                break;
            case "muteLocalAudio":
            // Both mute actions share one shape, so they parse into MuteParams.
            case "muteLocalVideo":
                params = gson.fromJson(paramsString, MuteParams.class);
                break;
            // These actions carry no typed params.
            case "enableEncSmallVideoStream":
                break;
            case "setRemoteVideoStreamType":
                break;
            case "openUpStream":
            // Opening and closing the upstream use the same UpStreamParams shape.
            case "closeUpStream":
                params = gson.fromJson(paramsString, UpStreamParams.class);
                break;
        }
    }
}
