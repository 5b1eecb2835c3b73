/*
 * Lists a teacher's live and recorded lessons and routes item clicks through the presenter. The
 * teacher id comes from arguments; initData builds the adapter, whose click callbacks call
 * presenter methods, and the presenter answers through the ITeacherLiveView methods here: page
 * data, payment prompts, live entry and replay. Replay goes through the permission dispatcher
 * first, which calls rePlay once storage access is available. Every onResume triggers a refresh,
 * and the receiver registered in initData is unregistered in onDestroy.
 */
package com.lanvotra.ykt_student.ui.teacherdetail.fragment.live;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpFragment;
import com.lanvotra.ykt_student.adapter.TeacherLessonAdapter;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.databinding.FragmentTeacherLiveBinding;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.ui.homework.HomeWorkActivity;
import com.lanvotra.ykt_student.ui.livelesson.fragment_appointment.AppointmentDialogFragment;
import com.lanvotra.ykt_student.ui.recharge.DeductionFragment;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.ui.replay.RePlayActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师主页直播、录播fragment
 */
public class TeacherLiveFragment extends BaseMvpFragment<FragmentTeacherLiveBinding, TeacherLivePresenter> implements ITeacherLiveView {


    /**
     * Bundle key used by newInstance and onCreate for the teacher id.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Sent to the presenter on every refresh and load-more; null if the fragment was created
     * without arguments.
     */
    private String teacherId;

    public static TeacherLiveFragment newInstance(String param1) {
        TeacherLiveFragment fragment = new TeacherLiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public TeacherLiveFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            teacherId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected TeacherLivePresenter createPresenter() {
        return new TeacherLivePresenter();
    }

    /**
     * Created in initData, so the view callbacks that touch it must not run before initData.
     */
    private TeacherLessonAdapter lessonAdapter;

    @Override
    protected void initData() {
        // Starts empty; the first refresh fills it through setLessonNewData.
        List<LessonBean> list = new ArrayList<>();
        lessonAdapter = new TeacherLessonAdapter(getContext(), list, new TeacherLessonAdapter.OnClickListener() {
            @Override
            public void onSeeReplay(int position, List<LessonBean> list) {
                // Goes through the dispatcher so storage permissions are checked first; rePlay
                // then runs either at once or after the user grants them.
                TeacherLiveFragmentPermissionsDispatcher.rePlayWithPermissionCheck(TeacherLiveFragment.this, position, list);
            }

            @Override
            public void itemClick(int position, List<LessonBean> list, int type) {

            }

            @Override
            public void goLive(int position, List<LessonBean> list) {
                // The presenter decides what follows and answers through the view methods below,
                // such as goLive or showPay.
                presenter.hasPayGoLive(position, list);

            }

            @Override
            public void onAppointment(int position, List<LessonBean> list) {
                presenter.onAppointment(position, list);
            }

            @Override
            public void homework(int position, List<LessonBean> list) {
                Bundle bundle = new Bundle();
                // The tapped item is passed as a Parcelable under the key "LessonBean", the same
                // key seeReplay uses.
                bundle.putParcelable("LessonBean", list.get(position));
                ActivityUtil.startActivity(getContext(), HomeWorkActivity.class, bundle);
            }

        });
        binding.rlvTeacherLess.setAdapter(lessonAdapter);
        binding.rlvTeacherLess.setLayoutManager(new LinearLayoutManager(getContext()));

        // Paired with unRegisterReceiver in onDestroy.
        presenter.registerReceiver();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes the adapter's current items along with the layout, so the presenter can
                // finish the load-more animation.
                presenter.onLoadMore(teacherId, lessonAdapter.getData(), refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onRefresh(teacherId, refreshLayout);
            }
        });
    }

    // Called once the storage permissions are granted
    public void rePlay(int position, List<LessonBean> list) {
       // Called by the dispatcher, either directly when permission is already held or from the
       // pending request's grant.
       presenter.hasPaySeeReplay(position, list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets a pending replay run after the user grants
        // permission; without it, the grant would never trigger the replay.
        TeacherLiveFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including the first, so the list reloads after returning from
        // the live, replay or payment screens.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initListenner() {

    }

    @Override
    public void setLessonNewData(List<LessonBean> dataBeans) {
        lessonAdapter.setNewData(dataBeans);
    }

    @Override
    public void addLessonData(List<LessonBean> dataBeans) {
        lessonAdapter.addLessonData(dataBeans);
    }


    @Override
    public void goLive(int position, List<LessonBean> list) {
        // The presenter's answer arrives through enterLive(LiveInBean), which opens the live
        // screen.
        presenter.enterLive(position, list);
    }

    @Override
    public void onAppointment(LessonBean lessonBean) {
        AppointmentDialogFragment appointmentDialogFragment = AppointmentDialogFragment.newInstance(lessonBean);
        appointmentDialogFragment.show(getChildFragmentManager(), "AppointmentDialogFragment");
    }

    @Override
    public void enterLive(LiveInBean liveInBean) {
        JumpActivityUtil.jumpLiveActivity(getContext(), liveInBean);
    }


    @Override
    public void showPay(int position, List<LessonBean> list, boolean showProgress) {
        DeductionFragment deductionFragment = DeductionFragment.newInstance(list.get(position));
        deductionFragment.show(getChildFragmentManager(), "DeductionFragment");
        // Confirming the deduction calls hasDeduction with the same position, list and
        // showProgress, so the flag still selects live or replay after payment.
        deductionFragment.setOnClickListener(dataBean -> presenter.hasDeduction(position, list, showProgress));
    }

    @Override
    public void showFreePay(int position, List<LessonBean> list, boolean showProgress) {
        // showProgress chooses the destination: true enters the live lesson as goLive does, false
        // asks the presenter for the replay URL.
        if (showProgress) {
            goLive(position, list);
        } else {
            presenter.getReplayUrl(position, list);
        }

    }

    @Override
    public void showRecharge(int position, List<LessonBean> list) {
        // Only shows a notice dialog with the insufficient-balance message.
        CancellationDialogFragment
                .newInstance()
                .show(getChildFragmentManager(), "CancellationDialogFragment", "当前余额不足，请联系客服进行充值");
    }

    /**
     * Chains two dialogs: the chosen price, subject and teacher from the recharge dialog are
     * passed into a new QR-code dialog.
     */
    private void recharge() {
        RechargeFragment rechargeFragment = RechargeFragment.newInstance();
        rechargeFragment.show(getChildFragmentManager(), "RechargeFragment");
        rechargeFragment.setOnclickListener(new RechargeFragment.onClickListener() {
            @Override
            public void pay(RechargePriceBean dataBean, SubjectBean gradeBean, RechargeTeacherBean teaBean) {
                RqCordFragment rqCordFragment = RqCordFragment.newInstance(dataBean, gradeBean, teaBean);
                rqCordFragment.show(getChildFragmentManager(), "RqCordFragment");
            }
        });
    }

    @Override
    public void seeReplay(String url, LessonBean lessonBean) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putParcelable("LessonBean", lessonBean);
        ActivityUtil.startActivity(getContext(), RePlayActivity.class, bundle);
    }

    @Override
    public void paid(int position) {
        // Lets the adapter update the row at this position instead of reloading the whole list.
        lessonAdapter.paid(position);
    }

    @Override
    public void updateItem(int position) {
        lessonAdapter.updateItem(position);
    }

    @Override
    public void onDestroy() {
        // Receiver and handler are released before super.onDestroy, while the presenter is still
        // available.
        presenter.unRegisterReceiver();
        presenter.remoeHandle();
        super.onDestroy();
    }
}
