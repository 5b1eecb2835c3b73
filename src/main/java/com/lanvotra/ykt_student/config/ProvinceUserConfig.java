/*
 * Stores one province-level user object in the ProvinceUser MMKV store under a single key, written
 * with MMKVUtil.put and read back as a ProvinceUserBean through getObject.
 */
package com.lanvotra.ykt_student.config;

import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.tencent.mmkv.MMKV;

public class ProvinceUserConfig {

    private final static String USER_OTHER = "USER_ProvinceUser_Other";
    private static final MMKV kv = MMKV.mmkvWithID("ProvinceUser");

    /**
     * 存入省级用户信息
     */
    public static void saveProvinceUser(ProvinceUserBean accountBean) {
        MMKVUtil.put(kv, USER_OTHER, accountBean);
    }

    /**
     * 获取省级用户信息
     */
    public static ProvinceUserBean getProvinceUser() {
        return MMKVUtil.getObject(kv, USER_OTHER, ProvinceUserBean.class);
    }

    /**
     * 删除省级用户信息
     */
    public static void deleteMessageRedNum() {
        // Removes the saved province user; AppConfig.logout calls this method for that purpose.
        MMKVUtil.remove(kv, USER_OTHER);
    }
}
