/*
 * Inherits the RequestCallBack<T> methods unchanged and declares nothing else.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface UserMessageCallBack<T>  extends RequestCallBack<T> {
}
