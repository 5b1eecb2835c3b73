/*
 * Screen that shows question records as one tab per subject. initData asks the presenter to load
 * subjects, and the presenter answers through updateView and setSubjectList. setSubjectList builds
 * one QuestionRecordFragment per title and binds them to the pager and the tab strip. Image URLs
 * posted on the "image_big" bus channel open a full-size preview, and tapping the preview hides it
 * again.
 */
package com.lanvotra.ykt_student.ui.questionsrecord;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.adapter.MyPagerAdapter;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.databinding.ActivityQuestionsRecordBinding;
import com.lanvotra.ykt_student.ui.questionsrecord.fragment.QuestionRecordFragment;
import com.lanvotra.ykt_student.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionsRecordActivity extends BaseMvpActivity<ActivityQuestionsRecordBinding, QuestionsRecordPresenter> implements IQuestionsRecordView {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the titles from the last setSubjectList call; they label both the pager adapter and
     * the tab strip.
     */
    private String[] mTitles = null;

    @Override
    protected QuestionsRecordPresenter createPresenter() {
        return new QuestionsRecordPresenter();
    }


    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.question_record_title);
        presenter.start();
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(view-> finish());
        binding.llImgBig.setOnClickListener(view-> binding.llImgBig.setVisibility(View.GONE));
        // Fragments post to this same "image_big" channel when a record image is tapped, so any
        // tab can open the preview held by this activity.
        LiveDataBus.getInstance()
                .with("image_big", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String imageUrl) {
                        binding.llImgBig.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance().loadNetImage(QuestionsRecordActivity.this, imageUrl, R.mipmap.img_erroe, binding.btnBigImg);
                    }
                });
    }

    @Override
    public void setSubjectList(String[] mTitles, List<SubjectBean> mFragmentList) {
        this.mTitles = mTitles;
        // The loop counts titles but reads subjects by the same index, so the subject list needs
        // at least as many entries as there are titles; the presenter builds the titles from that
        // list, so the lengths match. mFragments is not cleared here, so each call appends to what
        // earlier calls added.
        for (int i = 0; i < this.mTitles.length; i++) {
            mFragments.add(QuestionRecordFragment.newInstance(mFragmentList.get(i), "recode"));
        }

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this.mTitles, mFragments);
        binding.vp.setAdapter(myPagerAdapter);
        binding.stl.setViewPager(binding.vp, this.mTitles);
    }

    @Override
    public void updateView(boolean isData) {
        // The divider line and the no-data layout are always shown opposite each other.
        if (isData){
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
        }else {
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.GONE);
        }
    }
}
