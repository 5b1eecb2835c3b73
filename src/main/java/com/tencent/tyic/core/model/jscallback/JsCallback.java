package com.tencent.tyic.core.model.jscallback;

import android.text.TextUtils;

import com.tencent.tyic.core.model.actions.InteractiveAction;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reply to one page request, passed to the request's nativecb. It echoes the request's head, ext
 * and jscontext so the page can match it, and adds code (0 = success), desc and datum.
 */
public class JsCallback {
    protected final InteractiveAction action;
    private final int code;
    private final String desc;
    private final JSONObject datum;

    public JsCallback(InteractiveAction action, int code, String desc, JSONObject datum) {
        this.action = action;
        this.code = code;
        this.desc = desc;
        this.datum = datum;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("head", new JSONObject(action.getHeadString()));
        json.put("ext", echo(action.getJsExtString()));
        json.put("jscontext", echo(action.getJsContextString()));
        json.put("code", code);
        json.put("desc", desc);
        json.put("datum", datum);
        return json;
    }

    /**
     * The page's JSON value as it sent it; "" when it sent none.
     */
    private static Object echo(String jsonValue) throws JSONException {
        return TextUtils.isEmpty(jsonValue) ? "" : new JSONTokener(jsonValue).nextValue();
    }
}
