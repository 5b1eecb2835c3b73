package com.lanvotra.ykt.common.network;

/**
 * Result of one request: either success with the data or error with a code and message.
 */
public interface RequestCallBack<T> {

    void success(T data);

    void error(int code, String msg);
}
