/*
 * Gives RequestCallBack<T> a distinct type while leaving its methods exactly as inherited.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface MessageCallBack<T> extends RequestCallBack<T> {
}
