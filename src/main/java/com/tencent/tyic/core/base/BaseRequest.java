/*
 * Holds the shared parts of a server request: the user and optional token, values copied from the
 * global config, and the URL built from them. A subclass calls urlSplice with its path and may add
 * a signature with appendWithSign. It supplies the body by implementing buildJsonString, which
 * getBytes turns into bytes for sending.
 */
package com.tencent.tyic.core.base;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.tyic.Config;
import com.tencent.tyic.Constants;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.common.log.Logger;

import java.util.Random;

import org.json.JSONObject;

public abstract class BaseRequest {
    /**
     * One generator is shared by every request and supplies the random query value.
     */
    private static final Random random = new Random();
    protected final String tag = getClass().getSimpleName();
    protected String userId;
    protected String token;
    protected String url;

    protected int sdkAppId;
    protected String baseDomainUrl = null;
    protected int newEnterId;
    protected long globalRandom;
    protected JSONObject jsonObject;

    public BaseRequest(String userId) {
        this(userId, null);
    }

    /**
     * Config values are read once here, so later changes to the global config do not reach a
     * request that already exists.
     */
    public BaseRequest(String userId, String token) {
        this.userId = userId;
        this.token = token;

        Config config = TYICManager.getInstance().getConfig();
        sdkAppId = config.getSdkAppId();
        newEnterId = config.getNewEnterId();
        globalRandom = config.getGlobalRandom();
        jsonObject = new JSONObject();
    }

    public void setBaseDomainUrl(String url) {
        this.baseDomainUrl = url;
    }

    /**
     * For example, with no base domain, path "/a", sdkAppId 5, user "u 1" and no token, the URL is
     * the default server URL plus
     * "/a?sdkappid=5&user_id=u%201&random=N&globalrandom=G&new_enter_id=E". The token parameter is
     * added only when the token is non-empty.
     */
    public void urlSplice(String path) {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(baseDomainUrl) ? Constants.SAAS_SERVER_URL : baseDomainUrl);
        sb.append(path);
        sb.append("?sdkappid=");
        sb.append(sdkAppId);
        sb.append("&user_id=");
        sb.append(Uri.encode(userId));
        if (!TextUtils.isEmpty(token)) {
            sb.append("&token=");
            sb.append(Uri.encode(token));
        }
        sb.append("&random=");
        sb.append(random());
        sb.append("&globalrandom=");
        sb.append(globalRandom);
        sb.append("&new_enter_id=");
        sb.append(newEnterId);

        url = sb.toString();
        Logger.i(tag, "urlSplice", urlForLog());
    }

    // Hides the token when the url is written to the log
    private String urlForLog() {
        // With no token or no url yet, url is returned as is. Otherwise every occurrence of the
        // encoded token text is masked.
        return TextUtils.isEmpty(token) || url == null ? url : url.replace(Uri.encode(token), "***");
    }

    /**
     * Returns a value from 0 to 9999999 inclusive.
     */
    protected int random() {
        return random.nextInt(10000000);
    }

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Expects url to be set first; the sign is appended after all the existing query parameters.
     */
    public void appendWithSign(String sign) {
        url += "&sign=" + sign;
        Log.i(tag, "appendWithSign: " + urlForLog());
    }

    public byte[] getBytes() {
        String str = buildJsonString();
        Log.i(tag, "buildJsonString getBytes: " + str);
        return str.getBytes();
    }

    public abstract String buildJsonString();
}
