package com.lanvotra.ykt_student.view;

import androidx.viewbinding.ViewBinding;

/**
 * The app's dialog base: the common module's BaseDialogFragment (binding inflated from the type
 * argument, initView, initData, initListener, CanceledOnTouchOutside), plus setBackEnable.
 */
public class BaseDialogFragment<T extends ViewBinding> extends com.lanvotra.ykt.common.base.view.BaseDialogFragment<T> {

    /**
     * Stops the Back key from closing the dialog; it then closes only through its own buttons.
     */
    public void setBackEnable() {
        setCancelable(false);
    }
}
