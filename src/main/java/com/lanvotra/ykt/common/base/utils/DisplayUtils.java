package com.lanvotra.ykt.common.base.utils;

import android.content.Context;

/**
 * dp and sp to pixels for the context's display, rounded to the nearest pixel.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
