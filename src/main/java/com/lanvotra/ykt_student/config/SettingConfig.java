/*
 * Persists app settings in one MMKV store named Setting, each under its own string key: on/off
 * flags, a remind-timing int, an update-reminder string, and objects such as the remind time, two
 * grades and the login banner list. Objects are written with MMKVUtil.put and mostly read back
 * with getObject, but the banner list is read as raw text and parsed with Gson in this class.
 * AppConfig.init seeds the remind time with a 60-minute RemindTimeBean.
 */
package com.lanvotra.ykt_student.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvotra.ykt.common.base.data.utils.MMKVUtil;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.LoginBannerBean;
import com.lanvotra.ykt_student.bean.RemindTimeBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SettingConfig {

    /**
     * Changing any key string leaves values already saved under the old text unread, so the
     * strings must stay exactly as written.
     */
    private final static String SETTING_LIGHT = "Setting_light";
    private final static String SETTING_REMIND = "Setting_remind";
    private final static String SETTING_REMIND_TIME = "Setting_remind_time";
    private final static String SETTING_REMIND_TIMEING = "Setting_remind_timing";
    private final static String SETTING_READ_AGREENMENT = "Setting_read_agreenment";
    private final static String SETTING_WEBVIEW_READ_AGREENMENT = "Setting_webview_read_agreenment";
    private final static String SETTING_FIRST_AGREENMENT = "Setting_first_agreenment";
    private final static String SETTING_UPDATE_APP_REMIND = "Setting_update_remind";
    /**
     * Backs saveGrade and getGrade; the share grade uses the next key, so the two stored grades
     * never overwrite each other.
     */
    private final static String SETTING_UPDATE_APP_GRADE = "Setting_update_grade";
    private final static String SETTING_SHARE_APP_GRADE = "Setting_share_grade";
    private final static String SETTING_REMEMBER_PWD = "Setting_remember_pwd";
    private final static String SETTING_LOGIN_BANNER_LIST = "setting_login_banner_list";
    /**
     * Opened when the class loads, so MMKV must be initialized before any setting is read or
     * written.
     */
    private static final MMKV kv = MMKV.mmkvWithID("Setting");


    /**
     * 闪光灯设置
     */
    public static void saveSettingLight(boolean isSettingLight) {
        MMKVUtil.store(kv, SETTING_LIGHT, isSettingLight);
    }

    public static boolean getSettingLight() {
        // The true fallback means an unset flash setting counts as on.
        return MMKVUtil.getBoolean(kv, SETTING_LIGHT, true);
    }

    public static void deleteSettingLight() {
        MMKVUtil.remove(kv, SETTING_LIGHT);
    }

    /**
     * 上课提醒
     */
    public static void saveSettingRemind(boolean isSettingRemind) {
        MMKVUtil.store(kv, SETTING_REMIND, isSettingRemind);
    }

    public static boolean getSettingRemind() {
        // Class reminders likewise count as on until false is saved.
        return MMKVUtil.getBoolean(kv, SETTING_REMIND, true);
    }

    public static void deleteSettingRemind() {
        MMKVUtil.remove(kv, SETTING_REMIND);
    }

    /**
     * 提醒时间
     */
    public static void saveSettingRemindTime(RemindTimeBean remindTimeBean) {
        MMKVUtil.put(kv, SETTING_REMIND_TIME, remindTimeBean);
    }

    public static RemindTimeBean getSettingRemindTime() {
        return MMKVUtil.getObject(kv, SETTING_REMIND_TIME, RemindTimeBean.class);
    }

    public static void deleteSettingRemindTime() {
        MMKVUtil.remove(kv, SETTING_REMIND_TIME);
    }

    /**
     * 课前提醒时间
     */
    public static void saveSettingRemindTiming(int timing) {
        MMKVUtil.store(kv, SETTING_REMIND_TIMEING, timing);
    }

    public static int getSettingRemindTiming() {
        // Falls back to 0 when no timing has been saved.
        return MMKVUtil.getInt(kv, SETTING_REMIND_TIMEING, 0);
    }

    public static void deleteSettingRemindTiming() {
        MMKVUtil.remove(kv, SETTING_REMIND_TIMEING);
    }


    /**
     * 登录同意服务协议
     */
    public static void saveReadAgreenment(boolean isReadAgreenment) {
        MMKVUtil.store(kv, SETTING_READ_AGREENMENT, isReadAgreenment);
    }

    public static boolean getReadAgreenment() {
        // Falls back to true, whereas getFristAgreenment falls back to false, so with nothing
        // saved this reads true and that reads false.
        return MMKVUtil.getBoolean(kv, SETTING_READ_AGREENMENT, true);
    }


    public static void saveFristAgreenment(boolean isReadAgreenment) {
        MMKVUtil.store(kv, SETTING_FIRST_AGREENMENT, isReadAgreenment);
    }

    public static boolean getFristAgreenment() {
        return MMKVUtil.getBoolean(kv, SETTING_FIRST_AGREENMENT, false);
    }


    public static void saveUpdateAppRemind(String remind) {
        MMKVUtil.store(kv, SETTING_UPDATE_APP_REMIND, remind);
    }

    public static String getUpdateAppRemind() {
        // Falls back to an empty string rather than null.
        return MMKVUtil.getString(kv, SETTING_UPDATE_APP_REMIND, "");
    }

    public static void saveGrade(GradeBean gradeBean) {
        MMKVUtil.put(kv, SETTING_UPDATE_APP_GRADE, gradeBean);
    }

    public static GradeBean getGrade() {
        return MMKVUtil.getObject(kv, SETTING_UPDATE_APP_GRADE, GradeBean.class);
    }

    /**
     *  是否记住密码
     */
    public static void saveRemeberPwd(boolean isRemeber) {
        MMKVUtil.store(kv, SETTING_REMEMBER_PWD, isRemeber);
    }

    public static boolean getRemeberPwd() {
        // Remember-password counts as on until false is saved.
        return MMKVUtil.getBoolean(kv, SETTING_REMEMBER_PWD, true);
    }

    /**
     *  登录轮播图数据
     */
    public static void saveBannerList(List<LoginBannerBean> loginBannerBeanList) {
        // Written as an object, but getBannerList reads the same key back as a JSON string, so the
        // two depend on MMKVUtil.put storing JSON text.
        MMKVUtil.put(kv, SETTING_LOGIN_BANNER_LIST, loginBannerBeanList);
    }

    public static List<LoginBannerBean> getBannerList() {
        String content = MMKVUtil.getString(kv, SETTING_LOGIN_BANNER_LIST, "");
        // Missing or empty text yields null rather than an empty list, so callers need a null
        // check.
        if (TextUtils.isEmpty(content)){
            return null;
        }
        // The TypeToken keeps the element type that erasure would drop; parsing with List.class
        // alone would give Gson maps instead of LoginBannerBean objects. Stored text [] parses to
        // an empty list.
        return new Gson().fromJson(content, new TypeToken<List<LoginBannerBean>>() {}.getType());
    }

    /**
     * 公用WEBVIEW需要同意服务协议
     */
    public static void saveWebViewReadAgreenment(boolean isReadAgreenment) {
        MMKVUtil.store(kv, SETTING_WEBVIEW_READ_AGREENMENT, isReadAgreenment);
    }

    public static boolean getWebViewReadAgreenment() {
        // Also true when unset, and kept apart from the login agreement flag.
        return MMKVUtil.getBoolean(kv, SETTING_WEBVIEW_READ_AGREENMENT, true);
    }

    /**
     * 追问分享缓存
     */
    public static void saveShareGrade(GradeBean gradeBean) {
        MMKVUtil.put(kv, SETTING_SHARE_APP_GRADE, gradeBean);
    }

    public static GradeBean getShareGrade() {
        // Separate from getGrade; deleteShareGrade clears only this value.
        return MMKVUtil.getObject(kv, SETTING_SHARE_APP_GRADE, GradeBean.class);
    }

    public static void deleteShareGrade() {
        MMKVUtil.remove(kv, SETTING_SHARE_APP_GRADE);
    }
}
