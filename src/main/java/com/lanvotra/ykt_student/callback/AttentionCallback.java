/*
 * Empty subinterface of RequestCallBack<T> that only gives implementers a distinct type name.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface AttentionCallback<T> extends RequestCallBack<T> {

}
