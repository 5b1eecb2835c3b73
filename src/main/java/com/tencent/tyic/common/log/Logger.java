/*
 * Provides one process-wide static front for the structured log library, so log calls need no
 * logger instance passed around. One of the initLogger overloads must run first, because every
 * other method goes through the static logger field that only they assign. Each level helper
 * funnels into log, which builds a parameter object and hands it to the logger. logStart and
 * logEnd bracket an action and share a key string. logEnd builds its own parameter object and
 * falls back to the configured user agent.
 */
package com.tencent.tyic.common.log;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tiw.logger.TIWLogParam;
import com.tencent.tiw.logger.TIWLogger;
import com.tencent.tiw.logger.TIWLoggerConfig;
import com.tencent.tyic.TYICManager;

public class Logger {
    /**
     * Shared by every static method and assigned only in the initLogger overloads; until one of
     * them runs, every logging call and both getters have no logger to use.
     */
    private static TIWLogger logger;

    /**
     * Always replaces any existing logger with a new one and applies a fixed default config with
     * zero enter, app and room ids, an empty user id, and log files written under the app's
     * internal files directory.
     */
    public static void initLogger(Context context) {
        logger = new TIWLogger(context);
        TIWLoggerConfig params = new TIWLoggerConfig();
        params.nativeSdkVersion = "2.0.1.92";
        params.webSdkVersion = "1.3.0";
        params.business = "tyic_sdk";
        params.enterId = 0;
        params.sdkAppId = 0;
        params.roomId = 0;
        params.userId = "";
        params.fileDir = context.getFilesDir().toString();
        logger.setConfig(params);
    }

    /**
     * Unlike the single-argument overload, this keeps an existing logger and only swaps its
     * config; a new logger is created only when none exists yet.
     */
    public static void initLogger(Context context, TIWLoggerConfig params) {
        if (logger == null) {
            logger = new TIWLogger(context);
        }
        logger.setConfig(params);
    }

    /**
     * Builds the record for log: a null or empty param becomes "", while an empty actionExt or
     * errorDesc leaves that field at the default of the parameter object instead of setting "".
     */
    private static TIWLogParam logParam(int level, String module, String action, String param, String actionExt, int errorCode, String errorDesc, Throwable e) {
        TIWLogParam logParam = new TIWLogParam();
        logParam.level = level;
        logParam.module = module;
        logParam.actionName = action;
        logParam.actionParam = TextUtils.isEmpty(param) ? "" : param;
        if (!TextUtils.isEmpty(actionExt)) {
            logParam.actionExt = actionExt;
        }
        logParam.errorCode = errorCode;
        if (!TextUtils.isEmpty(errorDesc)) {
            logParam.errorDesc = errorDesc;
        }
        if (e != null) {
            // Only the top stack frame is recorded, not the whole trace, so the record names just
            // the method where the throwable was created.
            logParam.errorStack = e.getStackTrace()[0].toString();
        }

        return logParam;
    }

    private static void log(int level, String module, String action, String param, String actionExt, int errorCode, String errorDesc, Throwable e) {
        TIWLogParam logParam = logParam(level, module, action, param, actionExt, errorCode, errorDesc, e);
        logger.log(logParam);
    }

    /**
     * Opens an action under the given key; logEnd called later with the same key closes it through
     * logEnded.
     */
    public static void logStart(String action) {
        logger.logStart(action);
    }

    /**
     * The action argument is only the key that pairs with logStart; the record's visible action
     * name comes from name. Null checks match logParam, except actionParam is wrapped and a
     * missing actionExt is filled in.
     */
    public static void logEnd(String action, int level, String module, String name, String param, String actionExt, int errorCode, String errorDesc, Throwable e) {
        TIWLogParam logParam = new TIWLogParam();
        logParam.level = level;
        logParam.module = module;
        logParam.actionName = name;
        // Wraps the parameter in parentheses: "a=1" becomes "(a=1)" and null or "" becomes "()".
        logParam.actionParam = "(" + (TextUtils.isEmpty(param) ? "" : param) + ")";
        if (!TextUtils.isEmpty(actionExt)) {
            logParam.actionExt = actionExt;
        } else {
            // With no actionExt given, the user agent from the shared config is logged instead, so
            // the config must be available when logEnd runs.
            logParam.actionExt = TYICManager.getInstance().getConfig().getUserAgent();
        }
        logParam.errorCode = errorCode;
        if (!TextUtils.isEmpty(errorDesc)) {
            logParam.errorDesc = errorDesc;
        }
        if (e != null && e.getStackTrace()[0] != null) {
            logParam.errorStack = e.getStackTrace()[0].toString();
        }

        logger.logEnded(action, logParam);
    }

    /**
     * The d, i, w, e and f helpers differ only in the level they pass (1, 2, 3, 4 and 5). Error
     * code 0 and no description are used unless an overload takes them, and only e and f have
     * overloads that take a throwable.
     */
    public static void d(String module, String name, String param) {
        log(1, module, name, param, null, 0, null, null);
    }

    public static void i(String module, String name, String param) {
        log(2, module, name, param, null, 0, null, null);
    }

    public static void i(String module, String name, String param, String actionExt) {
        log(2, module, name, param, actionExt, 0, null, null);
    }

    public static void i(String module, String name, String param, int errorCode, String errorDesc) {
        log(2, module, name, param, null, errorCode, errorDesc, null);
    }

    public static void e(String module, String name, String param, int errorCode, String errorDesc) {
        log(4, module, name, param, null, errorCode, errorDesc, null);
    }

    public static void e(String module, String name, String param, int errorCode, String errorDesc, Throwable e) {
        log(4, module, name, param, null, errorCode, errorDesc, e);
    }

    public static void w(String module, String name, String param) {
        log(3, module, name, param, null, 0, null, null);
    }

    public static void w(String module, String name, String param, int errorCode, String errorDesc) {
        log(3, module, name, param, null, errorCode, errorDesc, null);
    }

    public static void f(String module, String name, String param, int errorCode, String errorDesc) {
        log(5, module, name, param, null, errorCode, errorDesc, null);
    }

    public static void f(String module, String name, String param, int errorCode, String errorDesc, Throwable e) {
        log(5, module, name, param, null, errorCode, errorDesc, e);
    }

    /**
     * Both getters read values held by the logger, so they too depend on initLogger having run.
     */
    public static String sessionId() {
        return logger.getSessionId();
    }

    public static String globalRandom(){
        return logger.getGlobalRandom();
    }
}
