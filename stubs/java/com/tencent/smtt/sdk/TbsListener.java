// Stand-in for com.tencent.smtt.sdk.TbsListener (the X5 browser engine is not on Maven Central):
// progress of downloading and installing the engine core.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int result);

    void onInstallFinish(int result);

    void onDownloadProgress(int progress);
}
