// Stand-in for com.tencent.tiw.logger.TIWLoggerConfig (the logging SDK is not on Maven Central):
// who is logging, written into each log line.
package com.tencent.tiw.logger;

public class TIWLoggerConfig {
    public String nativeSdkVersion;
    public String webSdkVersion;
    public String business;
    public int enterId;
    public int sdkAppId;
    public int roomId;
    public String userId;
    public String fileDir;
}
