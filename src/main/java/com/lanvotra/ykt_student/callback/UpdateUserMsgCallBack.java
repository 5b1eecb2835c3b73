/*
 * Adds no methods on top of RequestCallBack<T>, serving only as its own type.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface UpdateUserMsgCallBack<T> extends RequestCallBack<T> {
}
