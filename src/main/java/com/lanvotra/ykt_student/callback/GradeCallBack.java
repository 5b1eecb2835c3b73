/*
 * A separate type over RequestCallBack<T>, with nothing declared beyond the inherited methods.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface GradeCallBack<T> extends RequestCallBack<T>{
}
