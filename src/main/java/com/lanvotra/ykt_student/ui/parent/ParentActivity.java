/*
 * Shows the list of ParentBean records in a vertical RecyclerView. initData builds an empty
 * adapter and then starts ParentPresenter, which fetches the list and calls setParentData back on
 * this view. The back button simply closes the screen.
 */
package com.lanvotra.ykt_student.ui.parent;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.ParentAdapter;
import com.lanvotra.ykt_student.bean.ParentBean;
import com.lanvotra.ykt_student.databinding.ActivityParentBinding;

import java.util.List;

public class ParentActivity extends BaseMvpActivity<ActivityParentBinding, ParentPresenter> implements IParentView {

    ParentAdapter adapter;

    @Override
    protected ParentPresenter createPresenter() {
        return new ParentPresenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.parent_title);
        // The adapter starts with null data, so the list stays empty until setParentData arrives.
        adapter = new ParentAdapter(this, null);
        binding.rlvParent.setAdapter(adapter);
        binding.rlvParent.setLayoutManager(new LinearLayoutManager(this));
        // The fetch is started only after the adapter is attached, because the success callback
        // writes straight into the adapter.
        presenter.start();
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(view -> finish());
    }

    @Override
    public void setParentData(List<ParentBean> data) {
        adapter.setNewData(data);
        // The divider line appears only once data has been delivered.
        binding.line.setVisibility(View.VISIBLE);
    }
}
