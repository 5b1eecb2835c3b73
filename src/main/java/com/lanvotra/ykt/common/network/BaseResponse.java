package com.lanvotra.ykt.common.network;

/**
 * Envelope of every server answer. code 200 is success; data is the payload, and lastId is the
 * cursor for the next page of a paged list.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    private String lastId;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getLastId() {
        return lastId;
    }
}
