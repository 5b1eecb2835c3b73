package com.tencent.tyic.tbs.listener;

/**
 * Progress of the X5 core download and install.
 */
public interface TbsInstallListener {
    void onInstallFinish();

    void onDownloadFinish();

    void onError(int code, String msg);

    /**
     * Bytes downloaded so far and the total (-1 when unknown).
     */
    void onProgress(int current, int total);
}
