/*
 * Shows one teacher's profile with a follow button and two paged tabs: a profile text and the
 * teacher's live sessions. The teacher either arrives ready-made in the launch bundle or is
 * fetched by id through the presenter, which hands it back via setTeacher. Both paths run
 * updateView before initPage. Follow taps go to the presenter, whose success callbacks set the
 * attention flag and adjust the locally held fan count, while an app bar listener shows a compact
 * title row unless the header is fully expanded.
 */
package com.lanvotra.ykt_student.ui.teacherdetail;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.adapter.MyStatePagerAdapter;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.databinding.ActivityTeacherDetailBinding;
import com.lanvotra.ykt_student.ui.teacherdetail.fragment.TeacherHomePageFragment;
import com.lanvotra.ykt_student.ui.teacherdetail.fragment.live.TeacherLiveFragment;
import com.lanvotra.ykt_student.utils.GlideUtil;

import java.util.ArrayList;

public class TeacherDetailActivity extends BaseMvpActivity<ActivityTeacherDetailBinding, TeacherDetailPersenter> implements ITeacherDetailView {
    TeacherBean teacherBean;
    /**
     * Mirrors the follow state shown on the button and decides whether the next tap follows or
     * unfollows.
     */
    boolean attention;
    private String[] mTitles = {"TA的简介", "TA的直播"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    MyStatePagerAdapter adapter;
    /**
     * Parsed once from the bean so that follow and unfollow can adjust it without refetching the
     * teacher.
     */
    int fensNum;

    @Override
    protected TeacherDetailPersenter createPresenter() {
        return new TeacherDetailPersenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.teacher_detail_title);
        // Type 1 means the caller passed a full TeacherBean. Any other value, including a missing
        // key that defaults to 0, means only an id is known and the details must be requested.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int type = bundle.getInt("type", 0);
        if (type == 1) {
            teacherBean = (TeacherBean) bundle.getParcelable("TeacherBean");
            updateView();
            initPage(teacherBean);
        } else {
            String teacherId = bundle.getString("teacherId");
            // The page stays unfilled until the presenter's success callback calls setTeacher; on
            // error only a toast is shown.
            presenter.getTeacherDetails(teacherId);
        }

    }

    /**
     * Builds the profile and live fragments from the bean and binds them to the pager and tab
     * strip, reusing the adapter when one already exists.
     */
    private void initPage(TeacherBean teacherBean) {

        mFragments.add(TeacherHomePageFragment.newInstance(teacherBean.getPersonalProfile()));
        mFragments.add(TeacherLiveFragment.newInstance(teacherBean.getTeacherUserId()));
        if (adapter == null) {
            adapter = new MyStatePagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
            binding.vp.setAdapter(adapter);
        } else {
            adapter.setNewData(mTitles, mFragments);
        }
        // The tab strip is bound after the adapter so it reads the current pages, then both are
        // moved to the first tab.
        binding.stl.setViewPager(binding.vp, mTitles);
        binding.vp.setCurrentItem(0, true);
        binding.stl.setCurrentTab(0, true);
    }

    private void updateView() {
        binding.tvFens.setText(String.format(getString(R.string.fens), teacherBean.getFansNum()));
        binding.tvTeacherAge.setText(String.format(getString(R.string.teachering_age), teacherBean.getTeachingAge()));
        binding.tvTeacherGrade.setText(String.format(getString(R.string.teachering_grade), teacherBean.getGradeName()));
        binding.tvAge.setText(String.format(getString(R.string.teacher_age), teacherBean.getAge()));
        binding.tvSubjectName.setText(String.format(getString(R.string.teachering_subject), teacherBean.getSubjectName()));
        binding.tvTeacherSchool.setText(String.format(getString(R.string.teachering_school), teacherBean.getShortName()));
        binding.tvTeacherName.setText(teacherBean.getTeacherName() + "老师");
        GlideUtil.getInstance().loadNetCircleImage(this, teacherBean.getIcon(), binding.imgHead);

        binding.tvTeacherNameTitle.setText(teacherBean.getTeacherName() + "老师");
        GlideUtil.getInstance().loadNetCircleImage(this, teacherBean.getIcon(), binding.imgHeadTitle);
        // Gender 0 shows the male icon, 1 the female icon, and any other value hides the icon.
        if (teacherBean.getGender() == 0) {
            binding.imgSex.setImageResource(R.mipmap.icon_man);
        } else if (teacherBean.getGender() == 1) {
            binding.imgSex.setImageResource(R.mipmap.icon_women);
        } else {
            binding.imgSex.setVisibility(View.GONE);
        }
        // Any non-zero hasAttention value counts as followed.
        if (teacherBean.getHasAttention() == 0) {
            attention = false;
        } else {
            attention = true;
        }
        // The fan count arrives as text, so it is parsed here to seed the counter that updateFens
        // changes.
        fensNum = Integer.parseInt(teacherBean.getFansNum());
        if (!attention) {
            updateAttentionView(false);
        } else {
            updateAttentionView(true);
        }
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> finish());
        binding.llToolBtnBack.setOnClickListener(v -> {
            finish();
        });
        // The flag, the button text and the count only change in the presenter's success callback.
        binding.tvAttention.setOnClickListener(v -> {
            if (attention) {
                presenter.cancelAttention(teacherBean.getTeacherUserId());
            } else {
                presenter.addAttention(teacherBean);
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // state starts null, so the first callback always records a state; for example, an
                // initial offset of 0 stores EXPANDED and hides the compact title row.
                if (verticalOffset == 0) {
                    //对应着Expanded状态
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        binding.llToolTitle.setVisibility(View.GONE);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //对应着Collapsed状态
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {

                        // Collapsed means the header has scrolled its full range, e.g. an offset
                        // of -300 with a total scroll range of 300.
                        binding.llToolTitle.setVisibility(View.VISIBLE);

                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    }
                } else {
                    //对应着Internediate状态

                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            binding.llToolTitle.setVisibility(View.VISIBLE);
                        }
                        // Any partly collapsed position also shows the compact title, so only the
                        // fully expanded header hides it.
                        binding.llToolTitle.setVisibility(View.VISIBLE);
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                    }
                }
            }
        });
    }

    @Override
    public void updateAttentionView(boolean update) {
        // Storing the flag here keeps the next tap's choice between follow and unfollow in step
        // with the button text.
        attention = update;
        if (update) {
            binding.tvAttention.setText("取消关注");
            binding.tvAttention.setTextColor(ContextCompat.getColor(this, R.color.color_343434));
        } else {
            binding.tvAttention.setText("关注");
            binding.tvAttention.setTextColor(ContextCompat.getColor(this, R.color.color_FF6501));
        }
    }

    @Override
    public void updateFens(boolean update) {
        if (update) {
            // For example, 12 becomes 13 after a successful follow and returns to 12 after
            // unfollowing. The number is formatted into the same fens string that updateView uses.
            fensNum += 1;
        } else {
            fensNum -= 1;
        }
        binding.tvFens.setText(String.format(getString(R.string.fens), "" + fensNum));
    }

    @Override
    public void setTeacher(TeacherBean teacherBean) {
        // Stored before updateView runs, because updateView reads the field rather than the
        // parameter.
        this.teacherBean = teacherBean;
        updateView();
        initPage(teacherBean);
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    private CollapsingToolbarLayoutState state;
}
