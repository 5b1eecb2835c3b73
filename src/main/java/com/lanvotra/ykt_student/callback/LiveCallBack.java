/*
 * Empty extension of RequestCallBack<T>, so its contract is entirely the inherited one.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface LiveCallBack<T> extends RequestCallBack<T> {
}
