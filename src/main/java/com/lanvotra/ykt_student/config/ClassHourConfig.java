/*
 * Keeps a single integer class-hour count in its own MMKV store named ClassHour, with save, read
 * and remove calls on one key.
 */
package com.lanvotra.ykt_student.config;

import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.tencent.mmkv.MMKV;

public class ClassHourConfig {

    private final static String USER_CLASS_HOUR = "USER_Class_Hour";
    /**
     * Opened when the class loads, so MMKV must already be initialized before any method here
     * runs.
     */
    private static final MMKV kv = MMKV.mmkvWithID("ClassHour");

    /**
     * 存入课时
     */
    public static void saveClassHour(int classHour) {
        MMKVUtil.store(kv, USER_CLASS_HOUR, classHour);
    }

    /**
     * 获取课时
     */
    public static int getClassHour() {
        return MMKVUtil.getInt(kv, USER_CLASS_HOUR, 0);
    }

    /**
     * 删除课时
     */
    public static void deleteClassHour() {
        MMKVUtil.remove(kv, USER_CLASS_HOUR);
    }
}
