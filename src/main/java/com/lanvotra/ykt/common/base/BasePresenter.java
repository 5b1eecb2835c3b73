package com.lanvotra.ykt.common.base;

import android.content.Context;

/**
 * Presenter of one screen. The base screen attaches it before initData; the model is created on
 * attach. The view stays attached, so a reply that arrives after the screen closed still finds it.
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    private V view;

    private M module;

    public void attachView(V view) {
        this.view = view;
        this.module = createModule();
    }

    protected abstract M createModule();

    public abstract void start();

    public V getView() {
        return view;
    }

    public M getModule() {
        return module;
    }

    public Context getContext() {
        return view.getContext();
    }

    public void showLoading() {
        view.showLoading();
    }

    public void dismissLoading() {
        view.dismissLoading();
    }
}
