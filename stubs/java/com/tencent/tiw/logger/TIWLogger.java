// Stand-in for com.tencent.tiw.logger.TIWLogger (the logging SDK is not on Maven Central; the real
// one also uploads). This one writes each entry to android.util.Log, with the time an action took
// for entries closed by logEnded.
package com.tencent.tiw.logger;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class TIWLogger {
    private final Map<String, Long> actionStarts = new ConcurrentHashMap<>();
    private final String sessionId = UUID.randomUUID().toString();
    private final String globalRandom = String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
    private TIWLoggerConfig config = new TIWLoggerConfig();

    public TIWLogger(Context context) {
    }

    public void setConfig(TIWLoggerConfig config) {
        this.config = config;
    }

    public void log(TIWLogParam param) {
        write(param, "");
    }

    /** Notes when the action started; logEnded with the same action reports the time taken. */
    public void logStart(String action) {
        actionStarts.put(action, SystemClock.elapsedRealtime());
    }

    public void logEnded(String action, TIWLogParam param) {
        Long start = actionStarts.remove(action);
        write(param, start == null ? "" : " (" + (SystemClock.elapsedRealtime() - start) + " ms)");
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getGlobalRandom() {
        return globalRandom;
    }

    private void write(TIWLogParam p, String took) {
        String message = "[" + config.userId + "] " + p.actionName + " " + p.actionParam + took
                + (p.actionExt == null ? "" : " ext=" + p.actionExt)
                + (p.errorCode == 0 ? "" : " code=" + p.errorCode)
                + (p.errorDesc == null ? "" : " desc=" + p.errorDesc)
                + (p.errorStack == null ? "" : " at " + p.errorStack);
        String tag = String.valueOf(p.module);
        switch (p.level) {
            case 1:
                Log.d(tag, message);
                break;
            case 2:
                Log.i(tag, message);
                break;
            case 3:
                Log.w(tag, message);
                break;
            default:
                Log.e(tag, message);
                break;
        }
    }
}
