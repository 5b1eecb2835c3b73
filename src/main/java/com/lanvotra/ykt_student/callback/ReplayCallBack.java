/*
 * Declares nothing beyond what it inherits from RequestCallBack<T>.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface ReplayCallBack<T> extends RequestCallBack<T> {
}
