/*
 * Keeps one socket URL string in the MMKV store named SOCKET, saved, read and removed under a
 * single key.
 */
package com.lanvotra.ykt_student.config;

import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.tencent.mmkv.MMKV;

public class SocketConfig {

    private final static String SOCKET_MSG = "socket_msg";
    private static final MMKV kv = MMKV.mmkvWithID("SOCKET");


    public static void saveSocketUrl(String url) {
        MMKVUtil.store(kv, SOCKET_MSG, url);
    }


    public static String getSocketUrl() {
        // Passes no fallback, unlike the string reads in SettingConfig, which pass an empty
        // string.
        return MMKVUtil.getString(kv, SOCKET_MSG);
    }


    public static void deleteSocketUrl() {
        MMKVUtil.remove(kv, SOCKET_MSG);
    }
}
