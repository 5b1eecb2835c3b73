/*
 * Persists the current User as one object under a fixed key in a separate MMKV store, opened under
 * the id "User", through MMKVUtil's Parcelable-or-JSON object helpers.
 */
package com.lanvotra.ykt.common.base.data.utils;

import com.lanvotra.ykt.common.base.data.bean.User;
import com.tencent.mmkv.MMKV;

public class UserConfig {

    private static final String USER_MSG = "USER_MSG";

    private static final MMKV kv = MMKV.mmkvWithID("User");

    public static void saveUser(User user) {
        // A null user is ignored, so any user already stored stays in place.
        if (user == null) return;
        MMKVUtil.put(kv, USER_MSG, user);
    }

    public static User getUser() {
        return MMKVUtil.getObject(kv, USER_MSG, User.class);
    }

    public static void deleteUser() {
        MMKVUtil.remove(kv, USER_MSG);
    }
}
