package com.lanvotra.ykt.common.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

/**
 * BaseActivity with a presenter: after the binding is set, the presenter is created and attached,
 * then initData and initListener run.
 */
public abstract class BaseMvpActivity<VB extends ViewBinding, P extends BasePresenter> extends BaseActivity<VB> implements IBaseView {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
        initData();
        initListener();
    }

    protected abstract P createPresenter();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Shows msg as a toast; the tag is not used here.
     */
    @Override
    public void onError(Object tag, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
