/*
 * Screen that lists the users the student follows and lets each one be unfollowed. initData sets
 * the title, binds an adapter over an empty list to a vertical RecyclerView and asks the presenter
 * for the first page. initListener wires the back button and the pull-to-refresh and load-more
 * gestures to the presenter. The presenter answers through the IAttentionView methods, each of
 * which forwards the result straight into the adapter.
 */
package com.lanvotra.ykt_student.ui.attention;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.AttentionAdapter;
import com.lanvotra.ykt_student.bean.AttentionBean;
import com.lanvotra.ykt_student.databinding.ActivityAttentionBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AttentionActivity extends BaseMvpActivity<ActivityAttentionBinding, AttentionPersenter> implements IAttentionView {
    AttentionAdapter adapter;

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.attention_title);
        List<AttentionBean> list = new ArrayList<>();
        // The adapter reports a tap on an item's cancel control with its own list and the row
        // index. The presenter removes that row only after the server confirms the unfollow.
        adapter = new AttentionAdapter(this, list, new AttentionAdapter.onClickListener() {
            @Override
            public void cancelAttention(List<AttentionBean> list, int position) {
                presenter.cancelAttention(list.get(position), position);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvAttention.setLayoutManager(manager);
        binding.rlvAttention.setAdapter(adapter);
        // Called only after setAdapter, because the reply to this first load goes to setNewData,
        // which uses adapter.
        presenter.start();
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(view -> finish());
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
    protected AttentionPersenter createPresenter() {
        return new AttentionPersenter();
    }

    @Override
    public void setNewData(List<AttentionBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void addData(List<AttentionBean> list) {
        adapter.addData(list);
    }

    @Override
    public void deleteAttention(int position) {
        adapter.deleteAttention(position);
    }
}
