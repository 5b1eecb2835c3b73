/*
 * Declares nothing of its own, so implementers provide only the RequestCallBack<T> methods.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface HomeWorkCallBack<T> extends RequestCallBack<T> {
}
