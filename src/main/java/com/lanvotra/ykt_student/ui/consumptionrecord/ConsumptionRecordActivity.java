/*
 * Shows a screen with a collapsing app bar above a one-tab pager that holds the purchase-record
 * list, and shows the student's remaining class hours in two text views. initData wires the pager
 * and tab strip, then asks the presenter for the user record. The presenter calls back into
 * updateStudyTimeView once the request succeeds. An app-bar offset listener shows or hides a
 * compact toolbar title as the header collapses or expands.
 */
package com.lanvotra.ykt_student.ui.consumptionrecord;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.adapter.MyStatePagerAdapter;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.databinding.ActivityConsumptionRecordBinding;
import com.lanvotra.ykt_student.ui.purchaserecord.PurchaseRecordFragment;

import java.util.ArrayList;

public class ConsumptionRecordActivity extends BaseMvpActivity<ActivityConsumptionRecordBinding, ConsumptionRecordPresenter> implements IConsumptionRecordView {

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Starts null, so the first offset callback always counts as a change and sets the title
     * visibility; after that, views are touched only when the position category changes, not on
     * every scrolled pixel.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * One title per fragment in mFragments; both lists go to the adapter and the tab strip
     * together, so their lengths must match.
     */
    private String[] mTitles = {"购买记录"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    MyStatePagerAdapter adapter;

    @Override
    protected ConsumptionRecordPresenter createPresenter() {
        return new ConsumptionRecordPresenter();
    }


    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.consumption_title);
        mFragments.add(PurchaseRecordFragment.newInstance());
        adapter = new MyStatePagerAdapter(getSupportFragmentManager(),
                mTitles, mFragments);
        binding.vp.setAdapter(adapter);

        // The tab strip is bound after the adapter is set on the pager, using the same titles
        // array.
        binding.stl.setViewPager(binding.vp, mTitles);
        binding.vp.setCurrentItem(0, true);
        // Starts the user-record request; the result arrives later through updateStudyTimeView.
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> finish());
        binding.llToolBtnBack.setOnClickListener(v -> finish());
        // verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses,
        // down to minus getTotalScrollRange. With a range of 300, an offset of -300 counts as
        // collapsed and -120 as in between.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // When fully expanded, the compact toolbar title is hidden.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        binding.llToolTitle.setVisibility(View.GONE);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        binding.llToolTitle.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    // Between the two ends the compact title stays shown, whether the bar is
                    // leaving the collapsed or the expanded state.
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            binding.llToolTitle.setVisibility(View.VISIBLE);
                        }
                        binding.llToolTitle.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
    }


    @Override
    public void updateStudyTimeView(User user) {
        // The header and the compact toolbar title both show the same remaining class hours,
        // formatted with the pay_class_text string resource.
        binding.tvClassTime.setText(String.format(getString(R.string.pay_class_text), user.getRemainClassHour()));
        binding.tvLastTimeTitle.setText(String.format(getString(R.string.pay_class_text), user.getRemainClassHour()));
    }
}
