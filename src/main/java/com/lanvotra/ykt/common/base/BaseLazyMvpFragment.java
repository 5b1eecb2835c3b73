package com.lanvotra.ykt.common.base;

import androidx.viewbinding.ViewBinding;

/**
 * BaseMvpFragment for pager pages: initData and initListenner run on the first onResume of each
 * view, so a page loads only when it is first shown.
 */
public abstract class BaseLazyMvpFragment<VB extends ViewBinding, P extends BasePresenter> extends BaseMvpFragment<VB, P> {

    private boolean loaded;

    @Override
    boolean isLazy() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            initData();
            initListenner();
        }
    }

    /**
     * A recreated view is empty again, so the hooks run again on the next onResume.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }
}
