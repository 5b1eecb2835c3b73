/*
 * Thin static wrappers over an MMKV instance that the caller passes in. The typed store and get
 * overloads map one to one onto the library's encode and decode calls. put and getObject add
 * object storage that uses Parcelable when the type allows and Gson JSON otherwise. A key must be
 * read back with the same type it was written with, and any code holding the same instance shares
 * its data.
 */
package com.lanvotra.ykt.common.base.data.utils;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    /**
     * Must run before any MMKV instance is opened, including the static ones that
     * AndroidHttpConfig and UserConfig create when those classes are first loaded.
     */
    public static void init(Context context) {
        MMKV.initialize(context);
    }

    public static void store(MMKV kv, String key, String value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv, String key, boolean value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv, String key, float value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv, String key, int value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv, String key, long value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv, String key, byte[] value) {
        kv.encode(key, value);
    }

    public static void remove(MMKV kv, String key) {
        kv.removeValueForKey(key);
    }

    public static String getString(MMKV kv, String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    /**
     * Overloads without a default return the library's own fallback for a missing key, so the
     * caller cannot tell a missing key from a stored value equal to that fallback.
     */
    public static String getString(MMKV kv, String key) {
        return kv.decodeString(key);
    }

    public static boolean getBoolean(MMKV kv, String key) {
        return kv.decodeBool(key);
    }

    public static boolean getBoolean(MMKV kv, String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static float getFloat(MMKV kv, String key, float defaultValue) {
        return kv.decodeFloat(key, defaultValue);
    }

    public static float getFloat(MMKV kv, String key) {
        return kv.decodeFloat(key);
    }

    public static int getInt(MMKV kv, String key) {
        return kv.decodeInt(key);
    }

    public static int getInt(MMKV kv, String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    public static byte[] getByteArray(MMKV kv, String key) {
        return kv.decodeBytes(key);
    }

    public static long getLong(MMKV kv, String key) {
        return kv.decodeLong(key);
    }

    public static long getLong(MMKV kv, String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }

    /**
     * Returns the library's success flag. A non-Parcelable object is stored as a JSON string, so
     * getObject can read it back only when it is given a non-Parcelable class.
     */
    public static boolean put(MMKV kv, String key, Object object) {
        if (object instanceof Parcelable) {
            return kv.encode(key, (Parcelable) object);
        }
        return kv.encode(key, new Gson().toJson(object));
    }

    public static <T> T getObject(MMKV kv, String key, Class<T> clazz) {
        if (Parcelable.class.isAssignableFrom(clazz)) {
            return (T) kv.decodeParcelable(key, (Class<? extends Parcelable>) clazz);
        }
        // A missing key gives null here, and an empty stored string is treated the same way, so
        // both return null without Gson parsing anything.
        String json = kv.decodeString(key, (String) null);
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, clazz);
        }
        return null;
    }
}
