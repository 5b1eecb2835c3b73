/*
 * Keeps one AccountBean in the MMKV store named Account under a single key, written by saveAccout
 * and read back by getAccout.
 */
package com.lanvotra.ykt_student.constants;

import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.lanvotra.ykt_student.bean.AccountBean;
import com.tencent.mmkv.MMKV;

public class AccountLocalConfig {

    private final static String USER_MSG = "ACCOUNT";
    private static final MMKV kv = MMKV.mmkvWithID("Account");

    /**
     * 存入用户登录信息
     */
    public static void saveAccout(AccountBean accountBean) {
        // A null account is ignored, so passing null leaves any earlier saved account in place
        // instead of clearing it; deleteUser is the way to remove it.
        if (accountBean == null) {
            return;
        }
        MMKVUtil.put(kv, USER_MSG, accountBean);
    }

    /**
     * 获取用户信息
     */
    public static AccountBean getAccout() {
        return MMKVUtil.getObject(kv, USER_MSG, AccountBean.class);
    }

    /**
     * 删除用户登录信息
     */
    public static void deleteUser() {
        MMKVUtil.remove(kv, USER_MSG);
    }
}
