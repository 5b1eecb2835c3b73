package com.tencent.tyic.common.callback;

/**
 * Result of an asynchronous call: exactly one of the two methods is called.
 */
public interface Callback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
