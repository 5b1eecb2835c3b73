/*
 * Reports whether a DialogFragment's dialog is on screen. Returns false for a null fragment or for
 * one whose dialog has not been created yet.
 */
package com.lanvotra.ykt.common.base.utils;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentUtil {

    public static boolean isDialogFragmentShowing(DialogFragment df) {
        if (df != null && df.getDialog() != null) {
            return df.getDialog().isShowing();
        } else {
            return false;
        }
    }
}
