/*
 * Inherits all methods from RequestCallBack<T> and declares no further members.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface ParentCallBack<T> extends RequestCallBack<T>{
}
