/*
 * Parses a JSON server reply into an error code, a message and the raw object, from which
 * subclasses read further fields. Subclasses override initFromJsonString and call this version
 * first. They then check jsonObject and code before reading their own keys.
 */
package com.tencent.tyic.core.base;

import android.text.TextUtils;

import com.tencent.tyic.common.log.Logger;
import com.tencent.tyic.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class BaseResponse implements Serializable {
    protected final String tag = getClass().getSimpleName();
    protected int code;
    protected String msg;
    protected JSONObject jsonObject;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * On empty input, malformed JSON or a top-level value that is not an object, the error is only
     * logged, and code, msg and jsonObject keep their previous values.
     */
    public void initFromJsonString(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            Logger.i(tag, "initFromJson", "invalid response: " + jsonString);
            return;
        }
        JSONTokener jsonTokener = new JSONTokener(jsonString);
        try {
            // jsonObject is set before error_code is read. A reply missing error_code therefore
            // still exposes the object while code stays unchanged. A missing error_msg likewise
            // leaves msg unchanged once code is set.
            jsonObject = (JSONObject) jsonTokener.nextValue();
            code = jsonObject.getInt("error_code");
            msg = jsonObject.getString("error_msg");

        } catch (JSONException | ClassCastException e) {
            Logger.i(tag, "initFromJonString", "" + e.toString());
        }
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public String listToString(List list) {
        return Utils.listToString(list);
    }

    /**
     * 将json对象转成Map的对象
     * <p>使用了递归调用，把每一层的键值对都转成Map的对象</p>
     *
     * @param object json对象
     * @return Map对象
     * @throws JSONException
     */
    private Map<String, Object> toMap(JSONObject object) throws JSONException {
        // Nested objects become maps and nested arrays become lists at every depth; other values,
        // including JSONObject.NULL, are stored as get returns them.
        Map<String, Object> map = new HashMap<>();

        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * 将json array的转成list的对象
     * <p>使用了递归调用，把每一层的键值对都转成Map的对象</p>
     *
     * @throws JSONException
     */
    private List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        // Element order is kept, so index i of the list matches index i of the array.
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
