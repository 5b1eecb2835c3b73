/*
 * Listener for an operation that reports progress as index of total before it succeeds or fails.
 */
package com.tencent.tyic.common.callback;

public interface ProgressCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);

    void onProgress(int index, int total);
}
