package com.lanvotra.ykt.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

/**
 * BaseFragment with a presenter, created and attached in onCreate.
 * initData and then initListenner run once the view is created.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, P extends BasePresenter> extends BaseFragment<VB> implements IBaseView {

    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazy()) {
            initData();
            initListenner();
        }
    }

    /**
     * True for BaseLazyMvpFragment, which runs the two hooks on its first onResume instead.
     */
    boolean isLazy() {
        return false;
    }

    protected abstract P createPresenter();

    protected void initData() {

    }

    public void initListenner() {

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
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
