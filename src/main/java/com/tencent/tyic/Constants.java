/*
 * Collects the SDK's shared constants: key names, device type codes, X5 core status codes,
 * download addresses, and the server and container URLs the rest of the code reads. The URL fields
 * are public static and mutable. At class load they are computed from TEST, which starts false, so
 * they hold the release hosts. setServerEnv later rewrites TEST, the domains and every URL derived
 * from them together, so readers see whatever environment was set last. getEnv exposes the current
 * TEST flag.
 */
package com.tencent.tyic;

import android.text.TextUtils;

import com.tencent.tyic.common.log.Logger;

public class Constants {
    /**
     * These key strings match the field names in Config (sdkAppId, userId, userSig, token,
     * newEnterId, classId).
     */
    public static final String KEY_CLASS_SDKAPPID = "sdkAppId";
    public static final String KEY_CLASS_USER_ID = "userId";
    public static final String KEY_CLASS_USER_SIG = "userSig";
    public static final String KEY_CLASS_TOKEN = "token";
    public static final String KEY_CLASS_NEW_ENTER_ID = "newEnterId";
    public static final String KEY_CLASS_CLASS_ID = "classId";

    public static final String KEY_ENV = "env";
    public static final String KEY_DOMAIN = "domain";
    public static final String KEY_REMEMBER_CACHE = "remember_cache";
    public static final String KEY_GLOBAL_RANDOM = "globalrandom";
    public static final String KEY_SPLASH_RES_ID = "splashResID";
    public static final String KEY_CLASSROOM_TYIC_SCHEME = "tyic";
    public  static final String KEY_DEVICE_TYPE = "deviceType";
    public static final String KEY_MUTE_ON_BACKGROUND = "muteOnBackground";

    /**
     * Device type codes; Config.deviceType defaults to DEVICE_PHONE.
     */
    public static final int DEVICE_PHONE = 0;
    public static final int DEVICE_TABLET = 1;
    public static final int DEVICE_TV = 2;

    private static final String TAG = "Constants";

    //是否使用TEST环境
    public static boolean TEST = false;

    // TYIC版本号 本地
    public static final String TYIC_SDK_VERSION = "2.0.1.92";
    // TYIC WebCore版本号
    public static final String CORE_VERSION = "1.3.0";

    // tbs内核的状态信息
    public static final int X5CORE_STATUS_NONE = -1;
    /**
     * Status codes for TBSSdkManage.coreStatus; a normal run passes NONE, INIT, DOWNLOADING,
     * DOWNLOAD_SUCCESS, INSTALL and then INSTALL_SUCCESS, and a failed download sets
     * DOWNLOAD_ERROR.
     */
    public static final int X5CORE_STATUS_INIT = 1;
    public static final int X5CORE_STATUS_DOWNLOADING = 2;
    public static final int X5CORE_STATUS_DOWNLOAD_ERROR = 3;
    public static final int X5CORE_STATUS_DOWNLOAD_SUCCESS = 4;
    public static final int X5CORE_STATUS_INSTALL = 5;
    public static final int X5CORE_STATUS_INSTALL_SUCCESS = 6;
    public static final int X5CORE_STATUS_INSTALL_ERROR = 7;

    /**
     * Module tag that TBSSdkManage passes to Logger for all of its core load and install logs.
     */
    public static final String LOG_MODULE = "TBS_LOAD";

    public static final String BUSINESS = "tyic_sdk";

    public static final String DEFAULT_SP = "tyic_sdk";

    public static final String ACTION_LIVE_EVALUATION = "action_live_evaluation";
    //x5 core初始化成功广播
    public static final String ACTION_TBS_CORE_INIT_SUCCESS = "action_tbs_core_init_success";

    /**
     * Chosen for CONTAINER_DOMAIN at class load only if TEST is already true, which it is not at
     * startup.
     */
    private static final String CONTAINER_TEST_DOMAIN = "rb-lite.qcloudtrtc.com";


    // 容器默认的容器地址
    public static String CONTAINER_DOMAIN = TEST ? CONTAINER_TEST_DOMAIN : "open-lite.qcloudtrtc.com";

    /**
     * Path prefix shared by the container URL in both branches of setServerEnv.
     */
    private static final String CONTAINER_BASE_PATH = "/mobile/1.3.0";




    /**
     * Final and fixed once at class load from the starting TEST value; setServerEnv writes the
     * matching suffix literals itself instead of reading this field.
     */
    private static final String CONTAINER_RES_PATH = TEST ? "/index-mobile.html?debug=1#/class/android/" : "/index-mobile.html#/class/android/";

    /**
     * Private but not final, because setServerEnv rebuilds it from the new domain.
     */
    private static String CONTAINER_HOST_URL = "https://" + CONTAINER_DOMAIN + CONTAINER_BASE_PATH;

    // 容器最终地址
    public static String CONTAINER_URL = CONTAINER_HOST_URL + CONTAINER_RES_PATH;



    public static String TEST_SAAS_DOMAIN = "iclass-rb.api.qcloud.com";
    public static String RELEASE_SAAS_DOMAIN = "iclass-saas.api.qcloud.com";

    // SAAS服务器地址
    public static String DOMAIN = !TEST ? RELEASE_SAAS_DOMAIN : TEST_SAAS_DOMAIN;
    /**
     * DOMAIN_URL and SAAS_SERVER_URL are derived from DOMAIN at class load; setServerEnv
     * recomputes both so all three stay consistent.
     */
    public static String DOMAIN_URL = "https://" + DOMAIN;
    public static String SAAS_SERVER_URL = DOMAIN_URL + "/saas/v1";


    // TBS SDK 地址
    public static final String X5CORE_URL_32 = "https://tbs-1304753050.file.myqcloud.com/tbs_core_045512_20201215181620_nolog_fs_obfs_armeabi_release.tbs";
    public static final String X5CORE_URL_32_MD5 = "https://tbs-1304753050.file.myqcloud.com/tbs_core_045512_20201215181620_nolog_fs_obfs_armeabi_release.txt";
    public static final String X5CORE_URL_64 = "https://tbs-1304753050.file.myqcloud.com/tbs_core_045511_20201215175307_nolog_fs_obfs_arm64-v8a_release.tbs";
    public static final String X5CORE_URL_64_MD5 = "https://tbs-1304753050.file.myqcloud.com/tbs_core_045511_20201215175307_nolog_fs_obfs_arm64-v8a_release.txt";
    /**
     * TBSSdkManage.Builder appends this name to the app's files directory to form the default
     * localPath.
     */
    public static final String X5CORE_FILE_NAME = "tbs_core.tbs";

    public static final String CACHE_URL = "https://cache.qcloudtiw.com/cache/tyic/tiwcache.json";



    /**
     * Switches every environment-dependent URL at once, and the change is seen by any code that
     * reads these fields afterwards.
     */
    public static void setServerEnv(String env) {
        // A null or empty env leaves all fields as they are.
        if (TextUtils.isEmpty(env)) {
            return;
        }
        // "saas" and "pre" both select the release hosts, and TEST goes back to false.
        if ("saas".equals(env) || "pre".equals(env)) {
            TEST = false;
            DOMAIN = RELEASE_SAAS_DOMAIN;
            DOMAIN_URL = "https://" + DOMAIN;
            // CONTAINER_RELEASE_DOMAIN is declared further down, but the class is fully
            // initialized before any static method runs, so it is already set here.
            CONTAINER_DOMAIN = CONTAINER_RELEASE_DOMAIN;
            CONTAINER_HOST_URL = "https://" + CONTAINER_DOMAIN + CONTAINER_BASE_PATH;
            CONTAINER_URL = CONTAINER_HOST_URL + "/index-mobile.html#/class/android/";
        } else {
            // Any other env is spliced into both host patterns; for example, env "rb" yields the
            // same hosts as TEST_SAAS_DOMAIN and CONTAINER_TEST_DOMAIN, and the container URL gets
            // the debug query.
            TEST = true;
            DOMAIN = "iclass-" + env + ".api.qcloud.com";
            DOMAIN_URL = "https://" + DOMAIN;
            CONTAINER_DOMAIN = env + "-lite.qcloudtrtc.com";
            CONTAINER_HOST_URL = "https://" + env +"-lite.qcloudtrtc.com" + CONTAINER_BASE_PATH;
            CONTAINER_URL = CONTAINER_HOST_URL + "/index-mobile.html?debug=1#/class/android/";
        }
        // Done after both branches so the SaaS API base always follows the new DOMAIN_URL.
        SAAS_SERVER_URL = DOMAIN_URL + "/saas/v1";

        Logger.i(TAG, "setServerEnv", "DOMAIN_URL: " + DOMAIN_URL + ", CONTAINER_URL: " + CONTAINER_URL + " CONTAINER_DOMAIN:" + CONTAINER_DOMAIN);
    }

    public static String CONTAINER_RELEASE_DOMAIN = "open-lite.qcloudtrtc.com";

    public static final String PLATFORM_ANDROID = "android";

    public static final String CMD_USER = "user";

    /**
     * Returns true after setServerEnv with any value other than "saas" or "pre".
     */
    public static boolean getEnv() {
        return TEST;
    }
}
