/*
 * Keeps one base URL string in its own MMKV store, opened under the id "Http", and reads, writes
 * and clears it through MMKVUtil under a single fixed key.
 */
package com.lanvotra.ykt.common.base.data.utils;

import com.tencent.mmkv.MMKV;

public class AndroidHttpConfig {

    private static final String BASE_URL = "BaseUrl";

    private static final MMKV kv = MMKV.mmkvWithID("Http");

    public static void saveBaseUrl(String value) {
        MMKVUtil.store(kv, BASE_URL, value);
    }

    public static String getBaseUrl() {
        return MMKVUtil.getString(kv, BASE_URL);
    }

    public static void deleteBaseUrl() {
        MMKVUtil.remove(kv, BASE_URL);
    }
}
