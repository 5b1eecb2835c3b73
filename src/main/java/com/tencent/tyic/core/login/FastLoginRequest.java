/*
 * Builds a quick-login request that posts a class id and a user id as JSON to a fixed path on the
 * default server URL.
 */
package com.tencent.tyic.core.login;

import android.util.Log;

import com.tencent.tyic.Constants;
import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.core.base.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class FastLoginRequest extends BaseRequest {
    private final long classId;
    /**
     * Hides the base userId, which the constructor sets to an empty string; the JSON body uses
     * this field instead.
     */
    private final String userId;

    /**
     * 根据课堂id和用户名生成账号的方式，登录
     *
     * @param classId 课堂id
     * @param userId  登录用户的id
     */
    public FastLoginRequest(long classId, String userId) {
        super("");
        this.classId = classId;
        this.userId = userId;
        // Runs after both fields are set. The override below ignores baseDomainUrl.
        urlSplice("/user/quick_login");
    }

    @Override
    public void urlSplice(String param) {

        // Unlike the base version, this adds only a random parameter, for example
        // "/user/quick_login?random=42". It adds no sdkappid, user or token parameters.
        url = Constants.SAAS_SERVER_URL + param;
        url += "?random=" + random();
        Log.i(tag, "urlSplice: " + url);
    }

    @Override
    public String buildJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put("class_id", classId);
            object.put("user_id", userId);
        } catch (JSONException e) {
            Logger.i(tag, "buildJsonString: ", e.toString());
        }
        return object.toString();
    }

    @Override
    public String toString() {
        return "FastLoginRequest{" +
                "classId=" + classId +
                ", userId='" + userId + '\'' +
                '}';
    }
}
