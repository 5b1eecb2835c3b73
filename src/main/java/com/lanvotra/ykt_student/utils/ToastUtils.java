/*
 * Shows short toasts. Both entry points go through ToastStr, which silently does nothing when the
 * context is null.
 */
package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtils {

    public static void ToastStr(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        ToastStr(context, msg);
    }
}
