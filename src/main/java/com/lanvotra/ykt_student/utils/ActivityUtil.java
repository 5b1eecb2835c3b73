package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lanvotra.ykt_student.ui.login.LoginActivity;

/**
 * Starts screens; a Bundle travels under "bundle" and a page address under "replayurl".
 */
public class ActivityUtil {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("replayurl", url);
        context.startActivity(intent);
    }

    /**
     * Opens the login screen on a new task, closing every other screen.
     */
    public static void restartLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
