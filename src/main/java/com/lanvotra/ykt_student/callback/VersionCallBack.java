/*
 * Empty subinterface, so implementing it means implementing RequestCallBack<T> alone.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface VersionCallBack<T> extends RequestCallBack<T> {
}
