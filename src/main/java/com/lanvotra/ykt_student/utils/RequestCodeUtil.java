package com.lanvotra.ykt_student.utils;

import android.content.Context;

import com.lanvotra.ykt_student.config.AppConfig;

/**
 * App-wide reaction to a failed request's result code.
 */
public class RequestCodeUtil {

    /**
     * The server answers 401 when the token is missing or no longer valid.
     */
    public static final int CODE_TOKEN_EXPIRED = 401;

    /**
     * A lapsed session logs out and returns to the login screen; other codes are left to the caller.
     */
    public static void code(Context context, int code) {
        if (code == CODE_TOKEN_EXPIRED) {
            AppConfig.logout();
            ActivityUtil.restartLoginActivity(context);
        }
    }
}
