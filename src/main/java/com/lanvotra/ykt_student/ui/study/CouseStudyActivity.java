/*
 * Course-study screen: a ViewPager of five CourseStudyFragment pages, one for each status title in
 * mTitles, tied to a sliding tab strip. An optional "bundle" extra picks the starting tab by its
 * "type" string. The selected title is drawn slightly larger than the others, and both the
 * tab-select and page-change listeners keep this in step. The presenter's local broadcast receiver
 * is registered while the screen lives, is fed each live id that arrives on the "live_feedback"
 * bus channel, and is unregistered in onDestroy.
 */
package com.lanvotra.ykt_student.ui.study;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.adapter.MyPagerAdapter;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.databinding.ActivityCouseStudyBinding;
import com.lanvotra.ykt_student.ui.study.fragement.CourseStudyFragment;

import java.util.ArrayList;

public class CouseStudyActivity extends BaseMvpActivity<ActivityCouseStudyBinding, CouseStudyPersenter> implements ICouseStudyView {
    public static final String COURSE_ALL = "全部";
    public static final String COURSE_ANNPOINT = "已预约";
    public static final String COURSE_START = "上课中";
    public static final String COURSE_HOMEWORK = "待做作业";
    public static final String COURSE_END = "已结束";
    private String[] mTitles = {COURSE_ALL, COURSE_ANNPOINT, COURSE_START, COURSE_HOMEWORK, COURSE_END};

    private MyPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int currenTab = 0;

    @Override
    protected CouseStudyPersenter createPresenter() {
        return new CouseStudyPersenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.study_title);

        // The type is matched against the title constants. Anything other than the first four
        // titles, including COURSE_END, falls to the last tab, index 4.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            String select = bundle.getString("type");
            if (select.equals(COURSE_ALL))
                currenTab = 0;
            else if (select.equals(COURSE_ANNPOINT))
                currenTab = 1;
            else if (select.equals(COURSE_START))
                currenTab = 2;
            else if (select.equals(COURSE_HOMEWORK))
                currenTab = 3;
            else
                currenTab = 4;
        }
        // Each page gets its title string as its type, so page order follows mTitles.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(CourseStudyFragment.newInstance(mTitles[i]));
        }
        if (adapter == null) {
            adapter = new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
            binding.vp.setAdapter(adapter);
        } else
            adapter.setNewData(mTitles, mFragments);

        binding.stl.setViewPager(binding.vp, mTitles);
        binding.stl.setCurrentTab(currenTab);

        binding.stl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
        updateTabView(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // This is called explicitly because setCurrentTab ran before the select listener was
        // attached, so the starting tab would otherwise keep the unselected size.
        updateTabView(currenTab);

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabView(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The receiver must exist before any live id arrives, since presenter.setLiveId drops ids
        // while the receiver is null. Observing with this activity as the owner ties the
        // subscription to its lifecycle.
        presenter.registerReceiver();
        LiveDataBus.getInstance().with("live_feedback", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.setLiveId(s);
            }
        });
    }

    /**
     * sp2px returns sizes in pixels, hence COMPLEX_UNIT_PX. For example, with position 2, tab 2
     * gets the 9sp size and tabs 0, 1, 3 and 4 get 8sp.
     */
    private void updateTabView(int position) {
        for (int i = 0; i < binding.stl.getTabCount(); i++) {
            TextView tv = binding.stl.getTitleView(i);
            if (i == position)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(this, 9));
            else
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(this, 8));
        }
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        presenter.unRegisterReceiver();
        super.onDestroy();
    }
}
