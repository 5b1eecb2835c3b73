/*
 * Hosts the question-sharing area, made up of a sort picker and one tab per subject of the current
 * grade, each tab a QuestionRecordFragment in "share" mode. initData seeds three sort options and
 * asks the presenter for the stored grade's subjects. The presenter answers through updateView and
 * setSubjectList, and setSubjectList rebuilds the tabs. Sort choices and grade changes arrive over
 * the LiveDataBus keys "share_type" and "share_gradle"; each grade change refetches the subjects.
 */
package com.lanvotra.ykt_student.ui.sharequestion;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lanvotra.ykt.common.base.BaseMvpFragment;
import com.lanvotra.ykt.common.base.adapter.MyStatePagerAdapter;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.SearchShareBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.FragmentShareQuestionBinding;
import com.lanvotra.ykt_student.ui.questionsrecord.fragment.QuestionRecordFragment;
import com.lanvotra.ykt_student.ui.sharequestion.fragement.SearchShareFragment;

import java.util.ArrayList;
import java.util.List;

public class ShareQuestionFragment extends BaseMvpFragment<FragmentShareQuestionBinding, ShareQuestionPresenter> implements IShareQuestionView {

    private String[] mTitles = null;
    /**
     * Rebuilt on every setSubjectList call; index i is the page for title i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    MyStatePagerAdapter adapter;
    /**
     * Sort options handed to the search sheet, filled once in initData.
     */
    List<SearchShareBean> list = new ArrayList<>();

    public static ShareQuestionFragment newInstance() {
        Bundle args = new Bundle();
        ShareQuestionFragment fragment = new ShareQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShareQuestionPresenter createPresenter() {
        return new ShareQuestionPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        SearchShareBean bean = new SearchShareBean();
        bean.setName("最新");
        // The ids "1" to "3" are what gets posted on "share_type" when the matching option is
        // picked.
        bean.setId("1");
        list.add(bean);
        bean = new SearchShareBean();
        bean.setName("评论最多");
        bean.setId("2");
        list.add(bean);
        bean = new SearchShareBean();
        bean.setName("点赞最多");
        bean.setId("3");
        list.add(bean);

        // The first subject load uses the grade saved in SettingConfig; later loads take their
        // grade id from "share_gradle".
        GradeBean gradeBean = SettingConfig.getGrade();
        //科目列表-----------------
        presenter.getSubjectList(gradeBean.getGradeId());
    }

    @Override
    public void initListenner() {
        super.initListenner();
        binding.llSearch.setOnClickListener(v -> {
            SearchShareFragment searchShareFragment = SearchShareFragment.newInstance();
            searchShareFragment.show(getChildFragmentManager(), "SearchShareFragment", list, new SearchShareFragment.onClickListener() {
                @Override
                public void onSelected(SearchShareBean bean) {
                    binding.tvScreenName.setText(bean.getName());
                    // Updates the label with the option's name and broadcasts the option's id on
                    // "share_type".
                    LiveDataBus.getInstance().with("share_type", String.class).postValue(bean.getId());
                }
            });
        });

        // Observed for the share area's whole life, so the bus keeps the last sort choice while
        // the subject tabs are rebuilt for another grade, and the new tabs start from it.
        LiveDataBus.getInstance().with("share_type", String.class).observe(this, type -> {
        });

        // Each grade id posted on "share_gradle" triggers a fresh subject request and, on success,
        // a full tab rebuild.
        LiveDataBus.getInstance().with("share_gradle", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //科目列表-----------------
                presenter.getSubjectList(s);
            }
        });
    }

    @Override
    public void setSubjectList(String[] titile, List<SubjectBean> subjectBeans) {
        mTitles = null;
        mTitles = titile;
        mFragments.clear();
        // Pairs titles with subjectBeans by index, so subjectBeans needs at least as many entries
        // as titile; the presenter builds both from the same list. Example: subjects [Math,
        // English] give two pages, with Math at index 0.
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(QuestionRecordFragment.newInstance(subjectBeans.get(i), "share"));
        }
        // The first call creates the adapter; later calls swap in the new titles and pages.
        if (adapter == null) {
            adapter = new MyStatePagerAdapter(getChildFragmentManager(), mTitles, mFragments);
            binding.vp.setAdapter(adapter);
        } else {
            adapter.setNewData(mTitles, mFragments);
        }
        binding.vp.setAdapter(adapter);
        // Rebinds the tab strip to the new titles and jumps to the first tab without animation, so
        // each rebuild starts on the first subject.
        binding.stl.setViewPager(binding.vp, mTitles);
        binding.vp.setCurrentItem(0, false);
        binding.stl.setCurrentTab(0, false);
    }


    @Override
    public void updateView(boolean isData) {
        // true shows the divider line and hides the no-data panel; false does the opposite.
        if (isData) {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
        } else {
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.GONE);
        }
    }
}
