/*
 * Input filter that caps a text field at maxLength characters and trims an over-long insertion or
 * paste to what still fits. It shows a toast whenever it has to cut.
 */
package com.lanvotra.ykt_student.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the input at a number of characters and says so when the cap is reached.
 */
public class MaxTextLengthFilter implements InputFilter {

    private final Context context;
    private final int maxLength;

    public MaxTextLengthFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the room left after the replaced range is removed, and returning null accepts
        // the input unchanged. Example: maxLength 10, dest length 8 and nothing replaced give keep
        // 2, so pasting 5 characters keeps only the first 2.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        ToastUtils.ToastStr(context, "最多输入" + maxLength + "个字");
        return keep <= 0 ? "" : source.subSequence(start, start + keep);
    }
}
