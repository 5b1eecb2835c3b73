package com.lanvotra.ykt.common.base;

import android.content.Context;

/**
 * What a presenter may ask of its screen, besides the screen's own interface.
 */
public interface IBaseView {

    /**
     * tag tells the caller's error apart (a String or an error code); msg is shown to the user.
     */
    void onError(Object tag, String msg);

    void showLoading();

    void dismissLoading();

    Context getContext();
}
