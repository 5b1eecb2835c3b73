// Stand-in for com.tencent.smtt.sdk.QbSdk, the X5 browser engine's setup calls (not on Maven
// Central; its core is native). Pages run in the system WebView here, so the core is reported as
// installed and an install finishes at once.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    /** Core version reported as installed; the one the classroom module installs. */
    private static final int CORE_VERSION = 45512;

    private static TbsListener tbsListener;

    public static int getTbsVersion(Context context) {
        return CORE_VERSION;
    }

    /** No core waits in the temporary directory. */
    public static int getTmpDirTbsVersion(Context context) {
        return 0;
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    /** Nothing to unpack: tells the listener at once that the install finished. */
    public static void installLocalTbsCore(Context context, int version, String path) {
        if (tbsListener != null) {
            tbsListener.onInstallFinish(TbsListener.ErrorCode.INSTALL_SUCCESS);
        }
    }

    /** The system WebView is always used here. */
    public static void forceSysWebView() {
    }
}
