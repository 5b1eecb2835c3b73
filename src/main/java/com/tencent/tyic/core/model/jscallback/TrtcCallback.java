package com.tencent.tyic.core.model.jscallback;

import com.tencent.tyic.core.model.TrtcCbHead;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event for the function the page registered for it: {"head": {"action": event}, "datum": data}.
 */
public class TrtcCallback {
    private final TrtcCbHead head;
    private final JSONObject data;

    public TrtcCallback(TrtcCbHead head, JSONObject data) {
        this.head = head;
        this.data = data;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("head", new JSONObject().put("action", head.getAction()));
        json.put("datum", data);
        return json;
    }
}
