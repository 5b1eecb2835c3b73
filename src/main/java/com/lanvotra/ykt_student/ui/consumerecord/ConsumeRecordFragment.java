/*
 * Fragment showing the student's consumption records as a paged list. initData binds an adapter
 * over an empty list to the RecyclerView and starts the first load. initListenner routes
 * pull-to-refresh and load-more to the presenter. The presenter answers through setNewData
 * (replace) or addData (append), and both are forwarded to the adapter. The fragment keeps no
 * paging state; the presenter holds the cursor.
 */
package com.lanvotra.ykt_student.ui.consumerecord;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpFragment;
import com.lanvotra.ykt_student.adapter.ConsumptionRecordAdapter;
import com.lanvotra.ykt_student.bean.ConsumeBean;
import com.lanvotra.ykt_student.databinding.FragmentConsumeRecordBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ConsumeRecordFragment extends BaseMvpFragment<FragmentConsumeRecordBinding, ConsumeRecordPresenter> implements IConsumeRecordView {
    ConsumptionRecordAdapter adapter;


    public ConsumeRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ConsumeRecordFragment.
     */
    public static ConsumeRecordFragment newInstance() {
        // The bundle is left empty; no arguments are passed in.
        Bundle args = new Bundle();
        ConsumeRecordFragment fragment = new ConsumeRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected ConsumeRecordPresenter createPresenter() {
        return new ConsumeRecordPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        List<ConsumeBean> list = new ArrayList<>();
        adapter = new ConsumptionRecordAdapter(getContext(), list);
        // LinearLayoutManager defaults to vertical, so unlike the attention screen no orientation
        // is set.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rlvConsumeRecord.setLayoutManager(manager);
        binding.rlvConsumeRecord.setAdapter(adapter);

        // Placed after setAdapter, since the reply to this first load calls setNewData, which
        // needs adapter.
        presenter.start();
    }

    @Override
    public void initListenner() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.onLoadMore(refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onRefresh(refreshLayout);
            }
        });

    }

    @Override
    public void setNewData(List<ConsumeBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void addData(List<ConsumeBean> list) {
        adapter.addData(list);
    }
}
