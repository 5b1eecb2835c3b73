/*
 * Static helpers that deliver results to Callback and ProgressCallback listeners and skip null
 * listeners. Each notifyMain variant posts the matching direct call onto TYICManager's main-thread
 * Handler. Listeners therefore run on the main thread, whatever thread reported the result.
 */
package com.tencent.tyic.common.callback;

import com.tencent.tyic.TYICManager;
import com.tencent.tyic.common.log.Logger;

public class CallbackHandler {

    public static void notifySuccess(Callback callback, Object obj) {
        if (callback != null) {
            callback.onSuccess(obj);
        }
    }

    public static void notifySuccess(ProgressCallback callback, Object obj) {
        if (callback != null) {
            callback.onSuccess(obj);
        }
    }

    /**
     * This overload logs the error even when callback is null, so failures with no listener still
     * reach the log. The ProgressCallback overload below does not log.
     */
    public static void notifyError(Callback callback, String module, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(module, errCode, errMsg);
        }
        Logger.i(module, "notifyError", "errCode: " + errCode + ", errMsg: " + errMsg);
    }

    public static void notifyError(ProgressCallback callback, String module, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(module, errCode, errMsg);
        }
    }

    public static void notifyProgress(ProgressCallback callback, int index, int total) {
        if (callback != null) {
            callback.onProgress(index, total);
        }
    }

    /**
     * The null check comes before posting, so no task is queued for a missing listener.
     */
    public static void notifyMainProgress(ProgressCallback callback, int index, int total) {
        if (callback != null) {
            TYICManager.getInstance().runOnMainThread(() -> notifyProgress(callback, index, total));
        }
    }

    public static void notifyMainSuccess(Callback callback, Object data) {
        if (callback != null) {
            TYICManager.getInstance().runOnMainThread(() -> notifySuccess(callback, data));
        }
    }

    public static void notifyMainSuccess(ProgressCallback callback, Object data) {
        if (callback != null) {
            TYICManager.getInstance().runOnMainThread(() -> notifySuccess(callback, data));
        }
    }

    public static void notifyMainError(ProgressCallback callback, String module, int errCode, String errMsg) {
        if (callback != null) {
            TYICManager.getInstance().runOnMainThread(() -> notifyError(callback, module, errCode, errMsg));
        }
    }

    /**
     * Because the null check comes first, a null callback is neither notified nor logged here,
     * unlike a direct call to notifyError.
     */
    public static void notifyMainError(Callback callback, String module, int errCode, String errMsg) {
        if (callback != null) {
            TYICManager.getInstance().runOnMainThread(() -> notifyError(callback, module, errCode, errMsg));
        }
    }

}
