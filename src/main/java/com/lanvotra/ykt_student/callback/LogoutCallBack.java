/*
 * Marker subinterface whose whole contract comes from the RequestCallBack<T> it extends.
 */
package com.lanvotra.ykt_student.callback;

import com.lanvotra.ykt.common.network.RequestCallBack;

public interface LogoutCallBack<T> extends RequestCallBack<T> {
}
