/*
 * Implements the settings contract by keeping each value under its own key in the MMKV store with
 * ID "setting". The store is opened in a static initializer, so MMKV must already be initialized
 * when this class first loads. That load happens when Configuration itself initializes, on its
 * first use.
 */
package com.lanvotra.ykt.common.base.config;

import com.lanvotra.ykt.common.base.utils.MMKVStoreUtils;
import com.tencent.mmkv.MMKV;

public final class AndroidConfiguration extends Configuration {
    private static final MMKV kv = MMKV.mmkvWithID("setting");

    private static final String SETTING_EYE_PROTECTION = "config_eye_protection";
    private static final String SETTING_INVISIBLE_TIMESTAMP = "config_setting_invisible_timestamp";

    @Override
    public long getSettingInvisibleTimeStamp() {
        return MMKVStoreUtils.getLong(kv, SETTING_INVISIBLE_TIMESTAMP);
    }

    @Override
    public void setSettingInvisibleTimeStamp(long timeStamp) {
        // A zero timestamp deletes the key instead of storing 0, so a later read finds the key
        // absent.
        if (timeStamp == 0) {
            MMKVStoreUtils.remove(kv, SETTING_INVISIBLE_TIMESTAMP);
        } else {
            MMKVStoreUtils.store(kv, SETTING_INVISIBLE_TIMESTAMP, timeStamp);
        }
    }

    private static final String SETTING_BUSINESS_SERVER = "config_business_server";

    @Override
    public String getBusinessServer() {
        return MMKVStoreUtils.getString(kv, SETTING_BUSINESS_SERVER);
    }

    @Override
    public void setBusinessServer(String businessServer) {
        // The value is written to MMKV and read back by getBusinessServer.
        MMKVStoreUtils.store(kv, SETTING_BUSINESS_SERVER, businessServer);
    }

    private static final String PRE_LOGIN_USER = "config_preloginuser";



    private static final String LAST_LOGIN_USER = "config_lastloginuser";


}
