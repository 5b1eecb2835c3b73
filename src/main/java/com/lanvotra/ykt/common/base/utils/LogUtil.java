/*
 * Static front for the Logger library: init installs one Android adapter, and the other methods
 * pass messages straight to Logger.
 */
package com.lanvotra.ykt.common.base.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LogUtil {
    public static void init(final boolean DEBUG) {
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // The flag applies to every priority and tag alike: everything is logged when it
                // is true and nothing when it is false. Each init call adds another adapter, so
                // calling init twice prints every line twice.
                return DEBUG;
            }
        });
    }

    public static void i(String message) {
        Logger.i(message);
    }

    public static void d(String message) {
        Logger.d(message);
    }

    public static void e(String message) {
        Logger.e(message);
    }

    public static void e(Throwable message) {
        Logger.e(message, "崩溃了");
    }

    public static void w(String message) {
        Logger.w(message);
    }

    public static void e(String tag, String message) {
        Logger.t(tag).e(message);
    }

}
