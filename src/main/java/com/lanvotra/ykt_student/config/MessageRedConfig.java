/*
 * Holds the unread system-message count in a separate MMKV store named MessageRed;
 * AppConfig.logout clears it through deleteMessageRedNum.
 */
package com.lanvotra.ykt_student.config;

import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.tencent.mmkv.MMKV;

public class MessageRedConfig {

    private final static String USER_MSG = "USER_System_Message";
    private static final MMKV kv = MMKV.mmkvWithID("MessageRed");

    /**
     * 存入消息条数
     */
    public static void saveMessageRedNum(int msgNum) {
        MMKVUtil.store(kv, USER_MSG, msgNum);
    }

    /**
     * 获取消息条数
     */
    public static int getMessageRedNum() {
        // No fallback is passed here, unlike ClassHourConfig.getClassHour, so the result for a
        // missing key is whatever the two-argument MMKVUtil.getInt gives.
        return MMKVUtil.getInt(kv, USER_MSG);
    }

    /**
     * 删除系统消息条数
     */
    public static void deleteMessageRedNum() {
        MMKVUtil.remove(kv, USER_MSG);
    }

}
