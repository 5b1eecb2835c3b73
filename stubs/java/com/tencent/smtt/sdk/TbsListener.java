// Stand-in for com.tencent.smtt.sdk.TbsListener (the X5 browser engine is not on Maven Central):
// progress of downloading and installing the engine core.
package com.tencent.smtt.sdk;

public interface TbsListener {
    /** onInstallFinish results that mean the core is installed. */
    interface ErrorCode {
        int DOWNLOAD_INSTALL_SUCCESS = 200;
        int INSTALL_SUCCESS = 232;
    }

    void onDownloadFinish(int result);

    void onInstallFinish(int result);

    void onDownloadProgress(int progress);
}
