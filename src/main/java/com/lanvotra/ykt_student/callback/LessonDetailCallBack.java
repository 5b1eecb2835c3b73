/*
 * Narrows RequestCallBack<T> to its own type name without adding any new methods.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface LessonDetailCallBack<T> extends RequestCallBack<T> {
}
