/*
 * Empty extension of RequestCallBack<T>, distinguished from its siblings only by type.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface RecommendTeacherCallBack<T>  extends RequestCallBack<T> {
}
