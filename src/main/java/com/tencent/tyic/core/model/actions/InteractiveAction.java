/*
 * Decodes a JSON message that names an action in its head and carries that action's parameters,
 * keeping both the raw strings and typed objects. initFromJson reads the head first, then picks a
 * parameter class from the head's action name and converts the params text with Gson. Callback
 * registration is the exception, since it uses its own parser. Code that dispatches on the action
 * reads the results through the getters, and nativecb and the ext and jscontext texts are kept as
 * plain strings for that code.
 */
package com.tencent.tyic.core.model.actions;

import com.google.gson.Gson;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.tyic.core.model.Head;
import com.tencent.tyic.core.model.params.AudioVolumeEvaluationParam;
import com.tencent.tyic.core.model.params.EnterRoomParam;
import com.tencent.tyic.core.model.params.ExperimentalApiParam;
import com.tencent.tyic.core.model.params.InitSDKParam;
import com.tencent.tyic.core.model.params.InitWindowLayoutInfoParam;
import com.tencent.tyic.core.model.params.LiveEvaluationParam;
import com.tencent.tyic.core.model.params.LoadPageErrorParams;
import com.tencent.tyic.core.model.params.LocalPreviewParams;
import com.tencent.tyic.core.model.params.MuteParams;
import com.tencent.tyic.core.model.params.RegisterCallbackParams;
import com.tencent.tyic.core.model.params.RemotePreviewParams;
import com.tencent.tyic.core.model.params.ReportFunc;
import com.tencent.tyic.core.model.params.SmallVideoEncoderParam;
import com.tencent.tyic.core.model.params.UpStreamParams;
import com.tencent.tyic.core.model.params.UpdateTRTCLayoutParam;
import com.tencent.tyic.core.model.params.UserIDParam;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractiveAction {
    // Head对象
    Head head;
    // Params对象
    Object params;
    // Gson全局对象
    Gson gson;
    // params的json串
    String paramsString;
    // head的josn串
    private String headString;
    // jscontext的json串
    private String jsContextString;
    // ext的json串
    private String jsExtString;
    /**
     * Read last in initFromJson, so it stays unset if any earlier step throws.
     */
    private String nativecb;

    /**
     * head and params are required, and getString throws JSONException when either is absent; ext,
     * jscontext and nativecb are optional through optString.
     */
    public void initFromJson(JSONObject json) throws JSONException {
        gson = new Gson();
        headString = json.getString("head");
        paramsString = json.getString("params");
        jsExtString = json.optString("ext");
        jsContextString = json.optString("jscontext");

        // The head text is converted first because its action decides how params is parsed.
        head = gson.fromJson(headString, Head.class);
        // A null action name would make this string switch throw NullPointerException, so head
        // must carry one. Gson throws when paramsString is malformed JSON.
        switch (head.getAction()) {
            case "initSDK":
                params = gson.fromJson(paramsString, InitSDKParam.class);
                break;
            case "updateTRTCLayout":
                params = gson.fromJson(paramsString, UpdateTRTCLayoutParam.class);
                break;
            case "initWindowLayoutInfo":
                params = gson.fromJson(paramsString, InitWindowLayoutInfoParam.class);
                break;
            case "setVideoEncoderParam":
                // Two actions deserialize straight into SDK definition classes rather than into
                // this package's parameter types.
                params = gson.fromJson(paramsString, TRTCCloudDef.TRTCVideoEncParam.class);
                break;
            case "enterRoom":
                params = gson.fromJson(paramsString, EnterRoomParam.class);
                break;
            case "setNetworkQosParam":
                params = gson.fromJson(paramsString, TRTCCloudDef.TRTCNetworkQosParam.class);
                break;
            // Both mute actions share one parameter class, as do the two upstream actions below;
            // only the action name in head tells them apart.
            case "muteLocalAudio":
            case "muteLocalVideo":
                params = gson.fromJson(paramsString, MuteParams.class);
                break;
            case "openUpStream":
            case "closeUpStream":
                params = gson.fromJson(paramsString, UpStreamParams.class);
                break;
            case "enableAudioVolumeEvaluation":
                params = gson.fromJson(paramsString, AudioVolumeEvaluationParam.class);
                break;
            case "enableEncSmallVideoStream":
                params = gson.fromJson(paramsString, SmallVideoEncoderParam.class);
                break;
            case "registReport":
                params = gson.fromJson(paramsString, ReportFunc.class);
                break;
            case "registCallBacks":
                // Callback registration is parsed by RegisterCallbackParams itself rather than by
                // Gson.
                RegisterCallbackParams registerCallbackParams = new RegisterCallbackParams();
                registerCallbackParams.initFromJson(paramsString);
                params = registerCallbackParams;
                break;
            case "callExperimentalAPI":
                params = gson.fromJson(paramsString, ExperimentalApiParam.class);
                break;
            case "setRemotePreviewparams":
                params = gson.fromJson(paramsString, RemotePreviewParams.class);
                break;
            // These six actions all share UserIDParam.
            case "startRemoteSubStreamView":
            case "stopRemoteSubStreamView":
            case "showSubStreamLayout":
            case "hiddenSubStreamLayout":
            case "showVideoToMain":
            case "showBoardToMain":
                params = gson.fromJson(paramsString, UserIDParam.class);
                break;
            case "setLocalPreviewParams":
                params = gson.fromJson(paramsString, LocalPreviewParams.class);
                break;
            case "liveEvaluation":
                params = gson.fromJson(paramsString, LiveEvaluationParam.class);
                break;
            case "onLoadPageError":
                params = gson.fromJson(paramsString, LoadPageErrorParams.class);
                break;
            // Any other action leaves params unchanged, which is null on a new object, so callers
            // must handle a null params.
            default:
                break;
        }
        nativecb = json.optString("nativecb");
    }

    public String getHeadString() {
        return headString;
    }

    public String getParamsString() {
        return paramsString;
    }

    public String getJsContextString() {
        return jsContextString;
    }

    public String getJsExtString() {
        return jsExtString;
    }

    public Head getHead() {
        return head;
    }

    /**
     * Typed as Object, so callers cast it to the class chosen for head's action, for example
     * MuteParams for "muteLocalVideo".
     */
    public Object getParams() {
        return params;
    }

    public String getNativecb() {
        return nativecb;
    }

    @Override
    public String toString() {
        return "InteractiveAction{" +
                "paramsString='" + paramsString + '\'' +
                ", head=" + head +
                ", headString='" + headString + '\'' +
                ", jsContextString='" + jsContextString + '\'' +
                ", jsExtString='" + jsExtString + '\'' +
                ", nativecb='" + nativecb + '\'' +
                '}';
    }
}
