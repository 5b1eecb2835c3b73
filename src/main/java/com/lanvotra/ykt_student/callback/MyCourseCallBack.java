/*
 * Empty interface, so any RequestCallBack<T> implementation shape also fits this one.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface MyCourseCallBack<T> extends RequestCallBack<T> {
}
