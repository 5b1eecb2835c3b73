/*
 * Sends a request's URL and optional JSON body over HTTP and passes the result to a caller's
 * callback. It also turns a raw reply string into a typed response. The usual path is
 * handleRequest or handleGetRequest. A subclass can then pass the success string to handleResponse
 * together with a new BaseResponse subclass, and handleResponse routes to success or error by the
 * parsed code.
 */
package com.tencent.tyic.core.base;

import android.util.Log;

import com.tencent.tyic.common.callback.Callback;
import com.tencent.tyic.common.callback.CallbackHandler;
import com.tencent.tyic.common.http.HttpHandler;
import com.tencent.tyic.common.http.HttpRequest;

public class BaseManager {
    /**
     * Simple name of the runtime subclass, so log lines show the concrete manager rather than
     * BaseManager.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * The request's URL must already be built, by urlSplice or setUrl, before this is called; the
     * POST body comes from buildJsonString through getBytes.
     */
    protected void handleRequest(String action, BaseRequest baseRequest, Callback<String> callback) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setUrl(baseRequest.getUrl());
        httpRequest.setData(baseRequest.getBytes());
        HttpHandler.getInstance().sendPostRequest(httpRequest, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.i(tag, "handleRequest##onSuccess: " + data);
                CallbackHandler.notifySuccess(callback, data);
            }

            @Override
            public void onError(String data, int errCode, String errMsg) {
                // The error path drops the response data and passes the action name along with the
                // code and message.
                CallbackHandler.notifyError(callback, action, errCode, errMsg);
            }
        });
    }

    protected void handleGetRequest(String action, BaseRequest baseRequest, Callback<String> callback) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setUrl(baseRequest.getUrl());
        HttpHandler.getInstance().sendGetRequest(httpRequest, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.i(tag, "handleRequest##onSuccess: " + data);
                CallbackHandler.notifySuccess(callback, data);
            }

            @Override
            public void onError(String data, int errCode, String errMsg) {
                CallbackHandler.notifyError(callback, action, errCode, errMsg);
            }
        });
    }

    /**
     * A code of 0 counts as success. An empty or unparsable string leaves code at its existing
     * value, which is 0 on a new object, so such input also reaches notifySuccess.
     */
    protected void handleResponse(String action, String jsonString, BaseResponse baseResponse, Callback callback) {
        baseResponse.initFromJsonString(jsonString);
        if (baseResponse.getCode() != 0) {
            CallbackHandler.notifyError(callback, action, baseResponse.getCode(), baseResponse.getMsg());
        } else {
            CallbackHandler.notifySuccess(callback, baseResponse);
        }
    }
}
