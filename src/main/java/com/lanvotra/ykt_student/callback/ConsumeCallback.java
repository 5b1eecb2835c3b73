/*
 * Adds no members and inherits every callback method from RequestCallBack<T> unchanged.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface ConsumeCallback<T> extends RequestCallBack<T> {
}
