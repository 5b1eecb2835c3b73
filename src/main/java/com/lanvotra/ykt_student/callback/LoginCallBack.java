/*
 * Adds nothing to RequestCallBack<T>, and implementations satisfy only the inherited callback
 * methods.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface LoginCallBack<T> extends RequestCallBack<T> {
}
