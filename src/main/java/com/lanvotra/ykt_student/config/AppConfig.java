package com.lanvotra.ykt_student.config;

import android.content.Context;

import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.bean.RemindTimeBean;

/**
 * 业务配置初始信息
 */
public class AppConfig {

    /**
     * 退出登录
     */
    public static void logout() {
        // Clears the stored user, the unread count and the province user; settings, draft and the
        // Account store are kept.
        UserConfig.deleteUser();
        MessageRedConfig.deleteMessageRedNum();
        ProvinceUserConfig.deleteMessageRedNum();
    }

    public static void init(Context context) {

        //提醒时间间隔
        RemindTimeBean remindTimeBean = new RemindTimeBean("60分钟", 60, 60);
        // Overwrites any saved remind interval with 60 minutes every time init runs.
        SettingConfig.saveSettingRemindTime(remindTimeBean);
        ServerConfigUtils.updateServer(context);
    }
}
