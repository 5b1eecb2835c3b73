/*
 * A type name over RequestCallBack<T> with no methods of its own.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface PublishQuestionCallBack<T> extends RequestCallBack<T> {
}
