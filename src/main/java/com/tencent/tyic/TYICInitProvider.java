/*
 * A ContentProvider used only as a startup hook: Android creates providers when the app process
 * starts, so onCreate runs before normal app code. It stores the context, and in the main process
 * only it saves the SDK version to a preferences file, initializes TYICManager, reads the app's
 * name, version, package and screen class, and on newer Android versions switches QbSdk to the
 * system WebView. The results sit in public static fields for other SDK code. Its data methods
 * return null or 0.
 */
package com.tencent.tyic;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

import java.util.List;

/**
 * 启动时在主进程初始化 TYICManager 并读取应用信息
 */

public class TYICInitProvider extends ContentProvider {

    private static final String TAG = "TYICInitProvider";
    public static boolean isTbsCoreInitSuccess;
    /**
     * Assigned before the main-process check, so it is set in every process that creates this
     * provider.
     */
    public static Context context;
    /**
     * These defaults stay in place until getAppInfo succeeds.
     */
    public static String appName = "腾云课堂";
    public static String appPkgName = "com.tencent.tyic.app";
    public static String appVersion = "1.0.0";
    public static String deviceType = "phone"; // 设备类型：pad/phone


    /**
     * Synchronized on the class, so two calls cannot interleave their writes to the static fields.
     */
    public static synchronized void getAppInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The three fields are written in order inside one try block, so an exception partway
            // through, such as getString failing on a labelRes of 0, keeps the defaults for the
            // fields not yet written.
            int labelRes = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
            appVersion = packageInfo.versionName;
            appPkgName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try block, so deviceType is updated even when the package lookup fails;
        // large or extra-large screens give "pad", while small or normal screens give "phone".
        int sw = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        deviceType = sw >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }

    @Override
    public boolean onCreate() {
        context = getContext();
        // Outside the main process nothing else runs; the return value is false in both cases.
        if (!isMainProcess(context)) {
            return false;
        }
        // TYICManager.init runs before getAppInfo, so any of the static app fields read during
        // init still hold their defaults.
        initBuglyInfo();
        TYICManager.getInstance().init(context);
        getAppInfo(context);
        testTBS();
        return false;
    }

    /**
     * 将SDK版本写入 BuglySdkInfos
     */
    private void initBuglyInfo() {
        SharedPreferences mBuglyInfo = context.getSharedPreferences("BuglySdkInfos", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEdit = mBuglyInfo.edit();
        String kTbsSdkVersionKey = "54dd89bb6d";
        mEdit.putString(kTbsSdkVersionKey, Constants.TYIC_SDK_VERSION);
        // apply() writes the preferences asynchronously, so startup does not wait on disk.
        mEdit.apply();
    }

    private void testTBS() {
        // Applies only above Android 9, that is API 29 and later, where QbSdk is told to use the
        // system WebView instead of the X5 core.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            //切换系统内核
            QbSdk.forceSysWebView();
        }
    }


    /**
     * 判断 main process:
     */
    public static boolean isMainProcess(Context ctx) {
        ActivityManager am = ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE));

        // The package name is the default name of an app's main process, so a match on pid plus
        // that name identifies it.
        String mainProcessName = ctx.getPackageName();
        int myPid = android.os.Process.myPid();

        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (null == processInfos) {
            Log.i(TAG, "isMainProcess get getRunningAppProcesses null");
            // If the process list is unavailable, the running services are searched instead, and a
            // match needs a service in this pid that belongs to this package.
            List<ActivityManager.RunningServiceInfo> serviceInfoList = am.getRunningServices(Integer.MAX_VALUE);
            if (null == serviceInfoList) {
                Log.i(TAG, "isMainProcess get getRunningServices null");
                // With neither list available, the process is treated as not main, so onCreate
                // skips all initialization.
                return false;
            }
            for (ActivityManager.RunningServiceInfo processInfo : serviceInfoList) {
                if (processInfo.pid == myPid && mainProcessName.equals(processInfo.service.getPackageName())) {
                    return true;
                }
            }
        } else {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                if (processInfo.pid == myPid && mainProcessName.equals(processInfo.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The provider stores no data, so the delete, getType, insert, query and update methods all
     * return null or 0.
     */
    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
