// Stand-in for com.tencent.liteav.basic.log.TXCLog, the log control of the real-time audio/video
// SDK (native, not on Maven Central). There is no native log here, so the level is only kept.
package com.tencent.liteav.basic.log;

public class TXCLog {
    private static int level;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }
}
