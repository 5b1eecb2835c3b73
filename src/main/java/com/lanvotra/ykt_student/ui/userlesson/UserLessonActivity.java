/*
 * Shows the signed-in user's lessons in a list that supports pull-to-refresh and load-more, acting
 * as the view half of an MVP pair with UserLessonPresenter. Taps on adapter rows go to the
 * presenter, which decides whether a lesson is paid, free or needs a deduction. It then calls back
 * through IUserLessonView to update rows or open screens. Data only reaches the adapter through
 * setNewData and addData, and paging state lives in the presenter, not here.
 */
package com.lanvotra.ykt_student.ui.userlesson;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.UserLessonAdapter;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.constants.LessonState;
import com.lanvotra.ykt_student.databinding.ActivityUserLessonBinding;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.ui.homework.HomeWorkActivity;
import com.lanvotra.ykt_student.ui.lessondetail.LessonDetailsActivity;
import com.lanvotra.ykt_student.ui.livelesson.fragment_appointment.AppointmentDialogFragment;
import com.lanvotra.ykt_student.ui.recharge.DeductionFragment;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.ui.replay.RePlayActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UserLessonActivity extends BaseMvpActivity<ActivityUserLessonBinding, UserLessonPresenter> implements IUserLessonView {

    /**
     * Created in initData and used by every view callback, so none of those callbacks may run
     * before initData.
     */
    UserLessonAdapter adapter;

    @Override
    protected UserLessonPresenter createPresenter() {
        return new UserLessonPresenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.user_lesson_title);
        ArrayList<LessonBean> strings = new ArrayList<>();
        // The adapter starts with an empty list; rows arrive when the presenter's first request
        // delivers them through setNewData.
        adapter = new UserLessonAdapter(this, strings, new UserLessonAdapter.OnClickListener() {
            @Override
            public void onSeeReplay(int position, List<LessonBean> lessonBeans) {
                // Both playback paths go through the presenter's paid check first, which may show
                // a deduction dialog instead of playing.
                presenter.hasPaySeeReplay(position,lessonBeans);
            }

            @Override
            public void goLive(int position, List<LessonBean> lessonBeans) {
                presenter.hasPayGoLive(position,lessonBeans);
            }

            @Override
            public void onAppointment(int position, List<LessonBean> lessonBeans) {
                presenter.onAppointment(position, lessonBeans);
            }

            @Override
            public void itemClick(int position, List<LessonBean> lessonBeans, int state) {
                // state 6: the lesson has been taken off the shelf
                if (state == LessonState.STATE_SHELVES) {
                    ToastUtils.ToastStr(UserLessonActivity.this, "课程已下架");
                } else {
                    presenter.itemClick(position, lessonBeans);
                }
            }

            @Override
            public void homework(int position, List<LessonBean> lessonBeans) {
                Bundle bundle = new Bundle();
                // HomeWorkActivity receives the whole row's LessonBean under the key "LessonBean",
                // the same key the detail and replay screens use.
                bundle.putParcelable("LessonBean", lessonBeans.get(position));
                ActivityUtil.startActivity(UserLessonActivity.this, HomeWorkActivity.class, bundle);
            }
        });
        binding.rlvUserLesson.setAdapter(adapter);
        binding.rlvUserLesson.setLayoutManager(new LinearLayoutManager(this));
        // Started after the adapter is attached, because the first page is delivered to the
        // adapter through setNewData.
        presenter.start();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current adapter contents are passed along, but the page cursor the next
                // request uses is kept inside the presenter.
                presenter.onLoadMore(adapter.getData(), refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onRefresh(refreshLayout);
            }
        });
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener((view) -> finish());
    }

    @Override
    public void setNewData(List<LessonBean> data) {
        adapter.setNewData(data);
    }

    @Override
    public void addData(List<LessonBean> data) {
        adapter.addData(data);
    }

    @Override
    public void goLive(int position, List<LessonBean> list) {
        // Routes back into the presenter so the actual enter-live request, loading indicator and
        // error-to-state mapping all stay there.
        presenter.enterLive(position, list);
    }

    @Override
    public void onAppointment(LessonBean lessonBean) {
        AppointmentDialogFragment.newInstance(lessonBean).show(getSupportFragmentManager(), "AppointmentDialogFragment");
    }

    @Override
    public void enterLive(LiveInBean liveInBean) {
        JumpActivityUtil.jumpLiveActivity(getContext(),liveInBean);
    }

    @Override
    public void updateView(int position, int state) {
        adapter.updateView(position, state);
    }

    @Override
    public void updateItem(int position) {
        adapter.updateItem(position);
    }

    @Override
    public void onError(Object tag, String msg) {
        super.onError(tag, msg);
        if (tag instanceof String) {
            if (tag.equals(UserLessonPresenter.ERROR_SUB)) {
                ToastUtils.ToastStr(getContext(), msg);
            }
        }

    }

    @Override
    public void itemClick(LessonBean lessonBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LessonBean", lessonBean);
        ActivityUtil.startActivity(getContext(), LessonDetailsActivity.class, bundle);
    }

    @Override
    public void showPay(int position, List<LessonBean> lessonBeans, boolean islive) {
        // The dialog only confirms; the listener below ignores the bean it returns and reuses the
        // captured position and list, so the list must not be reordered while the dialog is open.
        DeductionFragment deductionFragment = DeductionFragment.newInstance(lessonBeans.get(position));
        deductionFragment.show(getSupportFragmentManager(), "DeductionFragment");
        deductionFragment.setOnClickListener(new DeductionFragment.onClickListener() {
            @Override
            public void pay(LessonBean bean) {
                // The boolean is passed through unchanged, so hasDeduction later picks between
                // entering live and fetching the replay.
                presenter.hasDeduction(position, lessonBeans, islive);
            }
        });
    }

    @Override
    public void showFreePay(int position, List<LessonBean> lessonBeans, boolean islive) {
        // Free lessons skip any dialog: true goes straight to entering live, false requests the
        // replay address.
        if (islive) {
            goLive(position, lessonBeans);
        } else {
            presenter.getReplayUrl(position,lessonBeans);
        }
    }

    @Override
    public void showRecharge(int position, List<LessonBean> lessonBeans) {
        // The dialog shows a fixed message and nothing else.
        CancellationDialogFragment.newInstance().show(getSupportFragmentManager(), "CancellationDialogFragment", "当前余额不足，请联系客服进行充值");
    }

    private void recharge() {
        RechargeFragment rechargeFragment = RechargeFragment.newInstance();
        rechargeFragment.show(getSupportFragmentManager(), "RechargeFragment");
        rechargeFragment.setOnclickListener(new RechargeFragment.onClickListener() {
            @Override
            public void pay(RechargePriceBean priceBean, SubjectBean subjectBean, RechargeTeacherBean teacherBean) {
                RqCordFragment.newInstance(priceBean, subjectBean, teacherBean).show(getSupportFragmentManager(), "RqCordFragment");
            }
        });
    }

    @Override
    public void seeReplay(String url, LessonBean lessonBean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putParcelable("LessonBean", lessonBean);
        // RePlayActivity gets the address under "url" and the lesson under "LessonBean".
        ActivityUtil.startActivity(getContext(), RePlayActivity.class, bundle);
    }

    @Override
    public void paid(int position) {
        // Called after a successful live entry or replay fetch for lessons that cost class hours,
        // so the row can show its paid state.
        adapter.paid(position);
    }
}
