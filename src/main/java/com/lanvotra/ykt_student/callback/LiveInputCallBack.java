/*
 * Redeclares the inherited error(int code, String msg) method without changing its signature or
 * adding members.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface LiveInputCallBack<T> extends RequestCallBack<T> {
    @Override
    void error(int code, String msg);
}
