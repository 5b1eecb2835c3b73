/*
 * One page of the course-study pager: a refreshable list of the user's lessons, filtered by the
 * status title passed to newInstance. The title is mapped to a numeric selectType, which the
 * presenter receives on start, refresh and load-more. Taps in UserLessonAdapter go to the
 * presenter, or, for replay, through the permissions dispatcher. The presenter answers through the
 * IFragmentStudyView methods here, which update the adapter or open dialogs and activities. Paid
 * content passes through a deduction dialog before the live room or replay opens; free content
 * skips it.
 */
package com.lanvotra.ykt_student.ui.study.fragement;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseLazyMvpFragment;
import com.lanvotra.ykt_student.adapter.UserLessonAdapter;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.constants.LessonState;
import com.lanvotra.ykt_student.databinding.FragmentCourseStudyBinding;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.ui.homework.HomeWorkActivity;
import com.lanvotra.ykt_student.ui.lessondetail.LessonDetailsActivity;
import com.lanvotra.ykt_student.ui.livelesson.fragment_appointment.AppointmentDialogFragment;
import com.lanvotra.ykt_student.ui.recharge.DeductionFragment;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.ui.replay.RePlayActivity;
import com.lanvotra.ykt_student.ui.study.CouseStudyActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CourseStudyFragment extends BaseLazyMvpFragment<FragmentCourseStudyBinding, FragmentStudyPeersenter> implements IFragmentStudyView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String type;
    private String mParam2;

    private UserLessonAdapter adapter;

    /**
     * The title is stored under ARG_PARAM1 and read back in onCreate, so it survives fragment
     * re-creation through the arguments bundle.
     */
    public static CourseStudyFragment newInstance(String type) {
        CourseStudyFragment fragment = new CourseStudyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }


    @Override
    protected FragmentStudyPeersenter createPresenter() {
        return new FragmentStudyPeersenter();
    }

    /**
     * Status code sent to the presenter; it is set in initData and reused by refresh, load-more
     * and onResume.
     */
    int selectType = 0;

    @Override
    protected void initData() {


        // This title-to-code mapping differs from the activity's tab order: COURSE_ANNPOINT gives
        // 0, COURSE_ALL 1, COURSE_START 2 and COURSE_HOMEWORK 4. Any other title, such as
        // COURSE_END, gives 3.
        if (type.equals(CouseStudyActivity.COURSE_ALL))
            selectType = 1;
        else if (type.equals(CouseStudyActivity.COURSE_ANNPOINT))
            selectType = 0;
        else if (type.equals(CouseStudyActivity.COURSE_START))
            selectType = 2;
        else if (type.equals(CouseStudyActivity.COURSE_HOMEWORK))
            selectType = 4;
        else
            selectType = 3;


        // The adapter starts empty; rows arrive later through setNewData and addData.
        List<LessonBean> list = new ArrayList<>();
        adapter = new UserLessonAdapter(getContext(), list, new UserLessonAdapter.OnClickListener() {
            @Override
            public void onSeeReplay(int position, List<LessonBean> list) {
                // Replay needs storage permissions, so it goes through the dispatcher, which calls
                // rePlay either at once or after the user grants them.
                CourseStudyFragmentPermissionsDispatcher.rePlayWithPermissionCheck(CourseStudyFragment.this, position, list);
            }

            @Override
            public void goLive(int position, List<LessonBean> list) {
                presenter.hasPayGoLive(position, list);
            }

            @Override
            public void onAppointment(int position, List<LessonBean> list) {
                presenter.onAppointment(position, list);
            }

            @Override
            public void itemClick(int position, List<LessonBean> list, int status) {
                // Lessons whose status is LessonState.STATE_SHELVES only show a toast instead of
                // reaching the presenter.
                if (status == LessonState.STATE_SHELVES)
                    ToastUtils.ToastStr(getContext(), "课程已下架");
                else
                    presenter.itemClick(position, list);
            }

            @Override
            public void homework(int position, List<LessonBean> list) {
                Bundle bundle = new Bundle();
                // HomeWorkActivity receives the tapped lesson as a parcelable under the
                // "LessonBean" key.
                bundle.putParcelable("LessonBean", list.get(position));
                ActivityUtil.startActivity(getContext(), HomeWorkActivity.class, bundle);
            }
        });

        binding.rlvUserLesson.setAdapter(adapter);
        binding.rlvUserLesson.setLayoutManager(new LinearLayoutManager(getContext()));

        // Loads the first set of lessons for this status before the refresh listener is attached.
        presenter.start(selectType);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Both callbacks pass the RefreshLayout and selectType on, so the presenter loads
                // for this page's status; load-more also hands over the rows already shown.
                presenter.onLoadMore(adapter.getData(), refreshLayout, selectType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onRefresh(refreshLayout, selectType);
            }
        });

    }

    /**
     * Called by the dispatcher once storage permissions are held, either directly or after a
     * grant.
     */
    public void rePlay(int position, List<LessonBean> list) {
        presenter.hasPaySeeReplay(position, list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so that a replay waiting on the permission prompt can continue.
        CourseStudyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the page resumes, for example after returning from a lesson,
        // homework or replay screen, so that status changes show up.
        presenter.onRefresh(binding.refreshLayout, selectType);
    }

    @Override
    public void setNewData(List<LessonBean> list) {
        adapter.setNewData(list);
    }

    @Override
    public void addData(List<LessonBean> list) {
        adapter.addData(list);
    }

    @Override
    public void goLive(int position, List<LessonBean> list) {
        // showFreePay calls this when live is true, turning the tapped row into a
        // presenter.enterLive request.
        presenter.enterLive(position, list);
    }

    @Override
    public void onAppointment(LessonBean bean) {
        AppointmentDialogFragment fragment = AppointmentDialogFragment.newInstance(bean);
        fragment.show(getChildFragmentManager(), "AppointmentDialogFragment");
    }

    @Override
    public void enterLive(LiveInBean bean) {
        JumpActivityUtil.jumpLiveActivity(getContext(), bean);
    }

    @Override
    public void updateView(int position, int status) {
        adapter.updateView(position, status);
    }

    @Override
    public void updateItem(int position) {
        adapter.updateItem(position);
    }

    @Override
    public void itemClick(LessonBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("LessonBean", bean);
        ActivityUtil.startActivity(getContext(), LessonDetailsActivity.class, bundle);
    }

    @Override
    public void showPay(int position, List<LessonBean> list, boolean live) {
        // Confirming the deduction dialog hands the same position, list and live flag back to
        // presenter.hasDeduction, so the flow resumes toward live or replay.
        DeductionFragment fragment = DeductionFragment.newInstance(list.get(position));
        fragment.show(getChildFragmentManager(), "DeductionFragment");
        fragment.setOnClickListener(bean -> presenter.hasDeduction(position, list, live));
    }

    @Override
    public void showFreePay(int position, List<LessonBean> list, boolean live) {
        // live being true means the user is entering the live room; false means replay, which
        // first needs its URL from the presenter.
        if (live) {
            goLive(position, list);
        } else {
            presenter.getReplayUrl(position, list);
        }
    }

    @Override
    public void showRecharge(int position, List<LessonBean> list) {
        String titlHint = "当前余额不足，请联系客服进行充值";
        CancellationDialogFragment.newInstance().show(getChildFragmentManager(), "CancellationDialogFragment", titlHint);
    }

    private void recharge() {
        RechargeFragment fragment = RechargeFragment.newInstance();
        fragment.show(getChildFragmentManager(), "RechargeFragment");
        fragment.setOnclickListener(new RechargeFragment.onClickListener() {
            @Override
            public void pay(RechargePriceBean rechargePriceBean, SubjectBean subjectBean, RechargeTeacherBean rechargeTeacherBean) {
                RqCordFragment rqCordFragment = RqCordFragment.newInstance(rechargePriceBean, subjectBean, rechargeTeacherBean);
                rqCordFragment.show(getChildFragmentManager(), "RqCordFragment");
            }
        });
    }

    @Override
    public void seeReplay(String url, LessonBean bean) {
        // RePlayActivity gets the replay URL under "url" and the lesson under "LessonBean".
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putParcelable("LessonBean", bean);
        ActivityUtil.startActivity(getContext(), RePlayActivity.class, bundle);
    }

    @Override
    public void paid(int position) {
        adapter.paid(position);
    }
}
