package com.lanvotra.ykt_student.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard and reports when it opens or closes.
 */
public class SoftKeyBoardUtil {

    /**
     * Window height changes larger than this count as the keyboard opening or closing.
     */
    private static final int KEYBOARD_MIN_HEIGHT = 200;

    public interface OnSoftKeyBoardListener {
        void keyBoardShow();

        void keyBoardHide();
    }

    /**
     * Watches the visible height of the activity's window to tell when the keyboard shows or hides.
     */
    public static void addOnSoftKeyBoardListener(Activity activity, OnSoftKeyBoardListener listener) {
        View rootView = activity.getWindow().getDecorView();
        int[] lastHeight = {0};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (lastHeight[0] != 0 && lastHeight[0] - height > KEYBOARD_MIN_HEIGHT) {
                listener.keyBoardShow();
            } else if (lastHeight[0] != 0 && height - lastHeight[0] > KEYBOARD_MIN_HEIGHT) {
                listener.keyBoardHide();
            }
            lastHeight[0] = height;
        });
    }

    /**
     * Hides the keyboard of the given activity's window.
     */
    public static void closeKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
