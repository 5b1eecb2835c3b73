/*
 * Reads the quick-login reply fields (app id, user id, signature, token and enter id) after the
 * base class has parsed the code and message.
 */
package com.tencent.tyic.core.login;

import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.base.BaseResponse;

import org.json.JSONException;

public class FastLoginResponse extends BaseResponse {
    private int sdkAppId;
    private String userId;
    private String userSig;
    private String token;
    private int newEnterId;

    @Override
    public void initFromJsonString(String jsonString) {
        super.initFromJsonString(jsonString);

        // Null when the input was empty or was not a JSON object, so nothing more can be read.
        if (jsonObject == null) {
            return;
        }
        if (code != 0) {
            Logger.i(tag, "initFromJsonString", "get error code:" + code);
            return;
        }
        try {
            // sdkappid is optional and defaults to 0, but the other keys are required. A missing
            // key throws, leaving that field and those after it at their defaults while earlier
            // fields stay set. For example, a reply without token sets sdkAppId, userId and
            // userSig but not token or newEnterId.
            this.sdkAppId = jsonObject.optInt("sdkappid", 0);
            this.userId = jsonObject.getString("user_id");
            this.userSig = jsonObject.getString("user_sig");
            this.token = jsonObject.getString("token");
            newEnterId = jsonObject.getInt("new_enter_id");
        } catch (JSONException e) {
            Logger.i(tag, "initFromJson", "" + e);
        }
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getToken() {
        return token;
    }

    public int getNewEnterId() {
        return newEnterId;
    }

    @Override
    public String toString() {
        return "FastLoginResponse{" +
                "sdkAppId=" + sdkAppId +
                ", userId='" + userId + '\'' +
                ", userSig='" + userSig + '\'' +
                ", token='" + token + '\'' +
                ", newEnterId=" + newEnterId +
                '}';
    }
}
