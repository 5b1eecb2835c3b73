package com.lanvotra.ykt_student.config;

import android.content.Context;
import android.text.TextUtils;

import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt_student.R;

/**
 * 保存服务器的基础URL配置
 */
public class ServerConfigUtils {

    /**
     * 业务系统服务器
     */
    private static String _businessServerUrl;

    //未保存基础URL时，使用服务器列表中的第二项
    public static void updateServer(Context context) {

        // A saved base URL is kept as is; only after deleteServer clears it does the next call
        // restore index 1.
        if (TextUtils.isEmpty(AndroidHttpConfig.getBaseUrl())) {
            // Takes index 1 of server_list, so the array needs at least two entries or this throws
            // ArrayIndexOutOfBoundsException.
            AndroidHttpConfig.saveBaseUrl(context.getResources().getStringArray(R.array.server_list)[1]);
        }

    }

    public static String getBusinessServerUrl(Context context) {
        if (TextUtils.isEmpty(_businessServerUrl)) {
            updateServer(context);
        }
        return _businessServerUrl;
    }

    public static void deleteServer() {
        AndroidHttpConfig.deleteBaseUrl();
    }
}
