/*
 * Makes the status bar icons dark on a light bar in two ways. The first uses the standard
 * light-status-bar flag on Android 6 and later. The second sets a vendor window flag that is
 * looked up by reflection.
 */
package com.lanvotra.ykt.common.base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class StatusBarUtil {

    public static void setMode(Activity activity) {
        // 适配android6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.white));
            // Sets the visibility value outright, which clears any other system UI flags the decor
            // view had.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //MIUI 状态栏深色模式（图标设置为黑色字体）
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        Class<? extends Window> windowClass = activity.getWindow().getClass();
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method method = windowClass.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask, and the mask limits the change to the
            // dark-mode bit, which is set when dark is true and cleared otherwise. Where the
            // vendor class does not exist, the lookup throws and the method returns false.
            method.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
