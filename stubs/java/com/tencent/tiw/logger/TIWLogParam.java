// Stand-in for com.tencent.tiw.logger.TIWLogParam (the logging SDK is not on Maven Central): one
// log entry. level: 1 debug, 2 info, 3 warning, 4 error, 5 fatal.
package com.tencent.tiw.logger;

public class TIWLogParam {
    public int level;
    public String module;
    public String actionName;
    public String actionParam;
    public String actionExt;
    public int errorCode;
    public String errorDesc;
    public String errorStack;
}
