/*
 * Shows the lessons of one subject in a refreshable list and hands each row action (replay, live
 * entry, appointment, details, homework, teacher page) to the presenter. The presenter answers
 * through the view methods here, which open screens or dialogs or update adapter rows. The grade,
 * start date and subject for each query are kept in fields and packed into a fresh LessonBody for
 * every refresh, load-more or resume. Start date and grade arrive through LiveDataBus events.
 * Replay first passes through the permission dispatcher, which calls rePlay once storage access is
 * held.
 */
package com.lanvotra.ykt_student.ui.livelesson.fragment_lesson;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.lanvotra.ykt.common.base.BaseLazyMvpFragment;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.adapter.LiveLessonAdapter;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.constants.LessonState;
import com.lanvotra.ykt_student.databinding.FragmentLiveLessonBinding;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.ui.homework.HomeWorkActivity;
import com.lanvotra.ykt_student.ui.lessondetail.LessonDetailsActivity;
import com.lanvotra.ykt_student.ui.livelesson.fragment_appointment.AppointmentDialogFragment;
import com.lanvotra.ykt_student.ui.recharge.DeductionFragment;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.ui.replay.RePlayActivity;
import com.lanvotra.ykt_student.ui.teacherdetail.TeacherDetailActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LiveLessonFragment extends BaseLazyMvpFragment<FragmentLiveLessonBinding, FragmentLiveLessonPresenter> implements IFragmentLiveLessonView {
    LiveLessonAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; later contents are replaced or appended
     * through adapter.setNewData and adapter.addData.
     */
    List<LessonBean> list;
    private SubjectBean subjectBean;
    /**
     * Assigned only by the "live_lesson" bus event, so it stays null until that event fires.
     */
    private String gradeId;
    /**
     * Set by either the calendar event or the "live_lesson" event; null until one of them fires.
     */
    private String startTime;
    private String subjectId;

    /**
     * Stores the subject under the key "subjectBean", which onCreate reads back; initData
     * dereferences it, so the fragment must be built here.
     */
    public static LiveLessonFragment newInstance(SubjectBean subjectBean) {

        Bundle args = new Bundle();
        args.putParcelable("subjectBean", subjectBean);
        LiveLessonFragment fragment = new LiveLessonFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("subjectBean");
        }
    }

    @Override
    protected FragmentLiveLessonPresenter createPresenter() {
        return new FragmentLiveLessonPresenter();
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Row callbacks receive the adapter's list plus a position, and look up the item
        // themselves.
        adapter = new LiveLessonAdapter(getContext(), list, new LiveLessonAdapter.OnClickListener() {
            @Override
            public void onSeeReplay(int position, List<LessonBean> list) {
                // Goes through the dispatcher so storage permissions are checked or requested
                // before rePlay runs.
                LiveLessonFragmentPermissionsDispatcher.rePlayWithPermissionCheck(LiveLessonFragment.this, position, list);
            }

            @Override
            public void goLive(int position, List<LessonBean> list) {

                presenter.hasPayGoLive(position, list);
            }

            @Override
            public void onAppointment(int posi, List<LessonBean> list) {
                presenter.onAppointment(posi, list);
            }

            @Override
            public void itemClick(int position, List<LessonBean> data, int status) {
                // A removed lesson only gets a toast and is never passed to the presenter.
                if (status == LessonState.STATE_SHELVES) {
                    ToastUtils.ToastStr(getContext(), "课程已下架");
                } else
                    presenter.itemClick(position, data);
            }

            @Override
            public void homework(int posi, List<LessonBean> list) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("LessonBean", list.get(posi));
                ActivityUtil.startActivity(getContext(), HomeWorkActivity.class, bundle);
            }

            @Override
            public void goToTeacherDetail(int posi, List<LessonBean> list) {
                Bundle bundle = new Bundle();
                bundle.putString("teacherId", list.get(posi).getUserId());
                bundle.putInt("type", 0);
                ActivityUtil.startActivity(getContext(), TeacherDetailActivity.class, bundle);
            }
        });

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Seeded here so load-more and resume send a subject before any bus event has arrived.
        subjectId = subjectBean.getSubjectId();
    }

    /**
     * Package-visible because the dispatcher calls it, either at once when permissions are already
     * held or later from grant.
     */
    public void rePlay(int position,List<LessonBean> list) {
        presenter.hasPaySeeReplay(position,list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher resume a replay request that was waiting on the permission dialog.
        LiveLessonFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after a "live_lesson" event has set both fields; before that a resume does
        // nothing.
        if (gradeId != null && startTime != null) {
            LessonBody body = new LessonBody();
            body.setGradeId(gradeId);
            body.setStartTime(startTime);
            body.setSubjectId(subjectId);
            presenter.onRefresh(body, binding.refreshLayout);
        }

    }

    @Override
    public void initListenner() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LessonBody body = new LessonBody();
                body.setGradeId(gradeId);
                body.setStartTime(startTime);
                body.setSubjectId(subjectId);
                // Passes the adapter's current data so the presenter can page from what is already
                // shown.
                presenter.onLoadMore(body, adapter.getData(), refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLaout) {
                refreshData(refreshLaout);

            }
        });
        //监听日历点击
        LiveDataBus.getInstance().with("selected_data", Calendar.class).observe(this, new Observer<Calendar>() {
            @Override
            public void onChanged(Calendar calendar) {
                // The calendar's string form is sent as the start time unchanged.
                startTime = calendar.toString();
                LogUtil.d("Constant.SELECTED_DATA==startTime===" + startTime);
                // Posts "show" on the "loading" channel before the reload starts.
                LiveDataBus.getInstance().with("loading", String.class).postValue("show");
                refreshData(binding.refreshLayout);
            }
        });
        // The lambda parameter shadows the startTime field, hence the explicit this.startTime
        // below; the grade is re-read from SettingConfig on every event.
        LiveDataBus.getInstance().with("live_lesson", String.class).observe(this, startTime -> {
            gradeId = SettingConfig.getGrade().getGradeId();
            this.startTime = startTime;
            LogUtil.d("Constant.LIVE_LESSON==startTime===" + this.startTime);
            subjectId = subjectBean.getSubjectId();
            refreshData(binding.refreshLayout);
        });
    }

    /**
     * Shared by pull-to-refresh and both bus observers, so each of them queries with the current
     * field values.
     */
    private void refreshData(RefreshLayout refreshLaout) {
        LessonBody body = new LessonBody();
        body.setGradeId(gradeId);
        body.setStartTime(startTime);
        body.setSubjectId(subjectId);
        presenter.onRefresh(body, refreshLaout);
    }


    /**
     * Two steps: presenter.enterLive fetches live data, then enterLive(LiveInBean) launches the
     * live screen.
     */
    @Override
    public void goLive(int position, List<LessonBean> list) {
        presenter.enterLive(position, list);
    }

    @Override
    public void enterLive(LiveInBean liveInBean) {
        JumpActivityUtil.jumpLiveActivity(getContext(), liveInBean);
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
    public void onAppointment(LessonBean lessonBean) {
        AppointmentDialogFragment.newInstance(lessonBean).show(getChildFragmentManager(), "AppointmentDialogFragment");
    }

    @Override
    public void updateItem(int posi) {
        adapter.updateItem(posi);
    }

    /**
     * isLive is captured in the listener so that, after the deduction dialog is confirmed,
     * presenter.hasDeduction knows whether to continue to live or replay.
     */
    @Override
    public void showPay(int position, List<LessonBean> list, boolean isLive) {
        DeductionFragment deductionFragment = DeductionFragment.newInstance(list.get(position));
        deductionFragment.show(getChildFragmentManager(), "DeductionFragment");
        deductionFragment.setOnClickListener(orderId -> presenter.hasDeduction(position, list, isLive));

    }

    /**
     * No charge applies, so isLive=true goes straight to live entry and false fetches the replay
     * URL, which returns through seeReplay.
     */
    @Override
    public void showFreePay(int position, List<LessonBean> list, boolean isLive) {
        if (isLive) {
            goLive(position, list);
        } else {
            presenter.getReplayUrl(position,list);
        }
    }

    @Override
    public void showRecharge(int position, List<LessonBean> list) {
        // Shows only an insufficient-balance notice asking the user to contact support.
        CancellationDialogFragment.newInstance().show(getChildFragmentManager(),"CancellationDialogFragment","当前余额不足，请联系客服进行充值");

    }

    /**
     * Chains two dialogs: choosing a price in RechargeFragment opens RqCordFragment with that
     * price, subject and teacher.
     */
    private void recharge() {
        RechargeFragment rechargeFragment = RechargeFragment.newInstance();
        rechargeFragment.show(getChildFragmentManager(), "RechargeFragment");
        rechargeFragment.setOnclickListener(new RechargeFragment.onClickListener() {
            @Override
            public void pay(RechargePriceBean price, SubjectBean subjectBean, RechargeTeacherBean teacherBean) {
                RqCordFragment dialogFragment = RqCordFragment.newInstance(price, subjectBean, teacherBean);
                // Shown on getFragmentManager rather than the child manager used for the other
                // dialogs.
                dialogFragment.show(getFragmentManager(), "RqCordFragment");
            }
        });
    }

    /**
     * The url and LessonBean keys are what RePlayActivity receives in its bundle.
     */
    @Override
    public void seeReplay(String url,LessonBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putParcelable("LessonBean",bean);
        ActivityUtil.startActivity(getContext(), RePlayActivity.class, bundle);

    }

    @Override
    public void paid(int posi) {
        adapter.paid(posi);
    }

    @Override
    public void onError(Object msg, String errMsg) {
        super.onError(msg, errMsg);
        // After the base handling, only errors tagged with the string "subScribe" also show errMsg
        // as a toast.
        if (msg instanceof String) {
            if (msg.equals("subScribe")) {
                ToastUtils.ToastStr(getContext(), errMsg);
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
    public void onDestroy() {
        // Presenter cleanup runs before super.onDestroy, while the presenter is still reachable.
        presenter.remoeHandle();
        super.onDestroy();
    }
}
