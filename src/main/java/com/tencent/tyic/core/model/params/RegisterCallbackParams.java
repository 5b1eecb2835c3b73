/*
 * Reads a JSON object's callbacks array of sdkcbName and jsRecvcbName pairs into a map keyed by
 * sdkcbName, logging the input and each entry; getCallbacks returns that live map.
 */
package com.tencent.tyic.core.model.params;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册回传给Html 事件监听列表
 */
public class RegisterCallbackParams {

    private static final String TAG = "RegisterCallbackParams";

    private Map<String, String> callbacks = new HashMap<>();

    /**
     * Repeated calls add to the map without clearing it.
     */
    public void initFromJson(String paramStr) throws JSONException {
        Log.i(TAG, "RegisterCallbackParams::initFromJson: " + paramStr);
        JSONObject jsonObject = new JSONObject(paramStr);
        JSONArray callbackArray = jsonObject.getJSONArray("callbacks");
        int len = callbackArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject ob = callbackArray.getJSONObject(i);
            // A repeated sdkcbName keeps only its last jsRecvcbName; a missing key throws
            // JSONException after earlier pairs were already stored.
            callbacks.put(ob.getString("sdkcbName"), ob.getString("jsRecvcbName"));
        }
        for (String key : callbacks.keySet()) {
            Log.i(TAG, "initFromJson: " + key + ": " + callbacks.get(key));
        }
    }

    public Map<String, String> getCallbacks() {
        return callbacks;
    }
}
