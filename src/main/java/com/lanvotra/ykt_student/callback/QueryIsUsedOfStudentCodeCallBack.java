/*
 * Subinterface with an empty body, whose callbacks are exactly those of RequestCallBack<T>.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface QueryIsUsedOfStudentCodeCallBack<T> extends RequestCallBack<T> {
}
