/*
 * Lists purchase records in a RecyclerView with pull-to-refresh and load-more. initData builds an
 * empty adapter and then asks the presenter for the first page. Refresh and load-more gestures are
 * forwarded to the presenter, which calls back setNewData or addData to fill the adapter. The
 * paging cursor lives in the presenter; this fragment holds only the adapter.
 */
package com.lanvotra.ykt_student.ui.purchaserecord;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpFragment;
import com.lanvotra.ykt_student.adapter.PurchaseAdapter;
import com.lanvotra.ykt_student.bean.PurchaseBean;
import com.lanvotra.ykt_student.databinding.FragmentPurchaseRecordBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRecordFragment extends BaseMvpFragment<FragmentPurchaseRecordBinding, PurchaseRecordPersenter> implements IPurchaseRecordView {
    /**
     * Created in initData. setNewData and addData use it, so results must not arrive before
     * initData has run.
     */
    PurchaseAdapter adapter;

    public static PurchaseRecordFragment newInstance() {
        // The arguments bundle is empty, and nothing here reads it.
        Bundle args = new Bundle();

        PurchaseRecordFragment fragment = new PurchaseRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PurchaseRecordPersenter createPresenter() {
        return new PurchaseRecordPersenter();
    }

    @Override
    protected void initData() {
        super.initData();
        ArrayList<PurchaseBean> list = new ArrayList<>();
        adapter = new PurchaseAdapter(getContext(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rlvPayRecord.setLayoutManager(layoutManager);
        binding.rlvPayRecord.setAdapter(adapter);
        // Called after setAdapter, so the first result has an adapter to land in.
        presenter.start();
    }

    @Override
    public void initListenner() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The layout is passed along so the presenter can end the loading spinner when the
                // request returns.
                presenter.onLoadMore(refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onRefresh(refreshLayout);
            }
        });


    }

    @Override
    public void setNewData(List<PurchaseBean> data) {

        adapter.setNewData(data);

    }

    @Override
    public void addData(List<PurchaseBean> data) {
        adapter.addData(data);
    }
}
