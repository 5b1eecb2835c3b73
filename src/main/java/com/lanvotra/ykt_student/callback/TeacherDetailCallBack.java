/*
 * Distinct interface type whose behaviour comes entirely from RequestCallBack<T>.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface TeacherDetailCallBack<T> extends RequestCallBack<T> {
}
