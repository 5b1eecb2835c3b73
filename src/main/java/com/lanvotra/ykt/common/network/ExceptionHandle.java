/*
 * Turns network failures into ResponeThrowable values that carry a number and a message for the
 * user. handleCode covers HTTP statuses: 401, 403, 404, 408 and 500 each get their own message,
 * 502 to 504 share one, and any other status gets a general message that includes the number.
 * handleException checks the throwable's type in a fixed order and falls back to UNKNOWN.
 * MyRetrofitCallback reads code and message from the result and passes them on.
 */
package com.lanvotra.ykt.common.network;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps a failed HTTP status or a transport/parse error to a code and a message for the user.
 * HTTP statuses keep their own number as the code.
 */
public class ExceptionHandle {

    /**
     * The app's own codes start at 1000, above the HTTP status range, so callers can tell the two
     * kinds apart by value.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponeThrowable handleCode(int code) {
        switch (code) {
            case 401:
                return new ResponeThrowable(code, "未授权的请求");
            case 403:
                return new ResponeThrowable(code, "禁止访问");
            case 404:
                return new ResponeThrowable(code, "服务器地址未找到");
            case 408:
                return new ResponeThrowable(code, "请求超时");
            case 500:
                return new ResponeThrowable(code, "服务器内部错误");
            case 502:
            case 503:
            case 504:
                return new ResponeThrowable(code, "服务器暂时不可用");
            default:
                return new ResponeThrowable(code, "网络错误(" + code + ")");
        }
    }

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof HttpException) {
            // Retrofit's HttpException carries the response status, so it maps exactly like a
            // non-2xx response passed to handleCode.
            return handleCode(((HttpException) e).code());
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            // Gson reports a body of the wrong shape as IllegalStateException too.
            return new ResponeThrowable(PARSE_ERROR, "数据解析错误");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // Both cases mean the server could not be reached, either because the connection was
            // refused or because the host name did not resolve.
            return new ResponeThrowable(NETWORK_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof SSLException) {
            return new ResponeThrowable(SSL_ERROR, "证书验证失败");
        }
        // Any throwable not matched above lands here, including other IOExceptions.
        return new ResponeThrowable(UNKNOWN, "未知错误");
    }

    /**
     * It extends Exception so it can be thrown, but here it is only returned. code and message are
     * public fields, so callers read them directly.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
