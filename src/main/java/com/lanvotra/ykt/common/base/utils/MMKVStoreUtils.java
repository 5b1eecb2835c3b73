/*
 * Static typed wrappers that forward each store, get and remove call to the MMKV instance the
 * caller passes. There is no initialisation and there are no object helpers here. The writer and
 * reader of a key must agree on its value type.
 */
package com.lanvotra.ykt.common.base.utils;

import com.tencent.mmkv.MMKV;

public class MMKVStoreUtils {
    /**
     * Writing replaces any earlier value stored under the same key.
     */
    public static void store(MMKV kv , String key, String value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv , String key, boolean value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv , String key, float value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv , String key, int value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv , String key, long value) {
        kv.encode(key, value);
    }

    public static void store(MMKV kv , String key, byte[] value) {
        kv.encode(key, value);
    }

    public static void remove(MMKV kv , String key) {
        kv.removeValueForKey(key);
    }

    public static String getString(MMKV kv , String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    public static String getString(MMKV kv , String key) {
        return kv.decodeString(key);
    }

    /**
     * Without a default, a missing key gives the library's own fallback, which cannot be told
     * apart from a stored false. Use the overload that takes a default when false is a meaningful
     * stored value.
     */
    public static boolean getBoolean(MMKV kv , String key) {
        return kv.decodeBool(key);
    }

    public static boolean getBoolean(MMKV kv , String key, boolean defaultValue) {
        return kv.decodeBool(key, defaultValue);
    }

    public static float getFloat(MMKV kv , String key, float defaultValue) {
        return kv.decodeFloat(key, defaultValue);
    }

    public static float getFloat(MMKV kv , String key) {
        return kv.decodeFloat(key);
    }

    public static int getInt(MMKV kv , String key) {
        return kv.decodeInt(key);
    }

    /**
     * The int, float and long getters follow the same pattern: the two-argument form relies on the
     * library's default, and this form uses the caller's default.
     */
    public static int getInt(MMKV kv , String key, int defaultValue) {
        return kv.decodeInt(key, defaultValue);
    }

    public static byte[] getByteArray(MMKV kv , String key) {
        return kv.decodeBytes(key);
    }

    public static long getLong(MMKV kv , String key) {
        return kv.decodeLong(key);
    }

    public static long getLong(MMKV kv , String key, long defaultValue) {
        return kv.decodeLong(key, defaultValue);
    }
}
