/*
 * Contributes no members, and implementers fulfil only the inherited RequestCallBack<T> methods.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface RechargeCallBack<T> extends RequestCallBack<T> {
}
