/*
 * Shows one course's details. It reads a LessonBean from the launching intent, builds a horizontal
 * teacher list and a vertical lesson list, and reloads the course detail each time it resumes.
 * Results from LessonDetailsPresenter come back through the ILessonDetailsView methods: updateView
 * fills in course info and asks for the lessons, while taps on lessons are handed to the
 * presenter, which calls back into goLive, showPay, showFreePay, showRecharge or seeReplay. Replay
 * is gated on storage permissions through PermissionsDispatcher. A receiver registered in initData
 * is unregistered in onDestroy.
 */
package com.lanvotra.ykt_student.ui.lessondetail;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.TeacherAdapter;
import com.lanvotra.ykt_student.adapter.TeacherLessonAdapter;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LessonDetailBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.databinding.ActivityLessonDetailsBinding;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.ui.homework.HomeWorkActivity;
import com.lanvotra.ykt_student.ui.lessondetail.fragment.IntroductionFragment;
import com.lanvotra.ykt_student.ui.livelesson.fragment_appointment.AppointmentDialogFragment;
import com.lanvotra.ykt_student.ui.recharge.DeductionFragment;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.ui.replay.RePlayActivity;
import com.lanvotra.ykt_student.ui.teacherdetail.TeacherDetailActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.GlideUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates LessonDetailsActivityPermissionsDispatcher from this annotation;
 * it wraps rePlay with a permission check.
 */
@RuntimePermissions
public class LessonDetailsActivity extends BaseMvpActivity<ActivityLessonDetailsBinding, LessonDetailsPresenter>
        implements ILessonDetailsView {

    /**
     * Comes from the intent; its course id drives the detail load, refresh and load more.
     */
    private LessonBean lessonBean;
    private TeacherAdapter teacherAdapter;
    /**
     * Set by updateView; the course intro expand listener reads it.
     */
    private LessonDetailBean mLessonDetailBean;
    private IntroductionFragment introductionFragment;
    /**
     * Set by updataTeacherMsg; the teacher intro expand listener reads it.
     */
    private TeacherBean selectTeacher;
    /**
     * initData declares a local list with the same name, so this field is set only by updateView.
     */
    private List<TeacherBean> teacherList;
    private TeacherLessonAdapter lessonAdapter;
    private String des;

    @Override
    protected LessonDetailsPresenter createPresenter() {
        return new LessonDetailsPresenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.lesson_detail_title);
        //接受Intent
        lessonBean = getIntent().getBundleExtra("bundle").getParcelable("LessonBean");
        //设置老师
        List<TeacherBean> teacherList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rlvTeacher.setLayoutManager(linearLayoutManager);
        // The adapter starts empty; teachers arrive through setNewData in updateView.
        teacherAdapter = new TeacherAdapter(this, teacherList, new TeacherAdapter.onClickListener() {
            /**
             * 跳转到老师详情
             * @param position
             */
            @Override
            public void selectPostion(int position,List<TeacherBean> list) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putParcelable("TeacherBean", list.get(position));
                ActivityUtil.startActivity(LessonDetailsActivity.this, TeacherDetailActivity.class, bundle);
            }

            /**
             * 添加关注
             * @param position
             * @param list
             */
            @Override
            public void addAttention(int position,List<TeacherBean> list) {
                teacherAdapter.addAttention(position);
                presenter.addAttention(list.get(position));
            }
        });
        binding.rlvTeacher.setAdapter(teacherAdapter);
        /**
         * 老师课程
         */
        List<LessonBean> lessonBeans = new ArrayList<>();
        lessonAdapter = new TeacherLessonAdapter(this, lessonBeans, new TeacherLessonAdapter.OnClickListener() {
            @Override
            public void onSeeReplay(int postion,List<LessonBean> list) {
                // Goes through the generated dispatcher, so rePlay runs only once the storage
                // permissions are granted.
                LessonDetailsActivityPermissionsDispatcher.rePlayWithPermissionCheck(LessonDetailsActivity.this,postion,list);
            }

            @Override
            public void goLive(int position,List<LessonBean> list) {
                presenter.hasPayGoLive(position,list);
            }

            @Override
            public void onAppointment(int position,List<LessonBean> list) {
                presenter.onAppointment(position,list);
            }

            @Override
            public void homework(int position,List<LessonBean> list) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("LessonBean", list.get(position));
                ActivityUtil.startActivity(LessonDetailsActivity.this, HomeWorkActivity.class, bundle);
            }

            @Override
            public void itemClick(int position, List<LessonBean> data, int ItemType) {

            }
        });
        binding.rlvTeacherLess.setAdapter(lessonAdapter);
        binding.rlvTeacherLess.setLayoutManager(new LinearLayoutManager(this));
        // Paired with unRegisterReceiver in onDestroy.
        presenter.registerReceiver();
    }

    /**
     * Invoked through the dispatcher after the permission grant; the presenter decides whether the
     * lesson is paid before replay goes on.
     */
    @NeedsPermission({WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE})
    public void rePlay(int postion,List<LessonBean> list) {
        presenter.hasPaySeeReplay(postion,list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LessonDetailsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void initListener() {

        binding.title.btnBack.setOnClickListener(v -> {
            finish();
        });

        //简介展开
        binding.tvSubjectDes.setExpandOrContractClickListener((StatusType statusType) -> {
            introductionFragment = IntroductionFragment.newInstance(mLessonDetailBean.getCourseIntro());
            introductionFragment.show(getSupportFragmentManager(), mLessonDetailBean.getCourseIntro());
        }, false);
        binding.tvTeacherDes.setExpandOrContractClickListener((StatusType statusType) -> {
            introductionFragment = IntroductionFragment.newInstance(selectTeacher.getTeacherIntro());
            introductionFragment.show(getSupportFragmentManager(), selectTeacher.getTeacherIntro());
        }, false);
        // Load more passes the adapter's current lessons along with the course id; refresh passes
        // only the course id.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.onLoadMore(lessonBean.getCourseId(), lessonAdapter.getData(), refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onRefresh(lessonBean.getCourseId(), refreshLayout);
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs on first show and again on every return to this screen, so the course detail and
        // lesson list are fetched each time.
        super.onResume();
        presenter.getLessonDetail(lessonBean.getCourseId());
    }

    /**
     * 更新视图
     *
     * @param mLessonDetailBean
     */
    @Override
    public void updateView(LessonDetailBean mLessonDetailBean) {
        this.mLessonDetailBean = mLessonDetailBean;
        if (!TextUtils.isEmpty(mLessonDetailBean.getCourseImage())){
            GlideUtil.getInstance().loadNetImage(this, mLessonDetailBean.getCourseImage(), R.mipmap.icon_lesson_details, binding.imgLesson);
        }
        binding.tvSubjectName.setText(mLessonDetailBean.getCourseName());
        binding.tvSubjectDes.setContent(mLessonDetailBean.getCourseIntro());
        teacherAdapter.setNewData(mLessonDetailBean.getTeacherList());
        teacherList = mLessonDetailBean.getTeacherList();
        presenter.setLessonData(mLessonDetailBean.getCourseId());
    }

    /**
     * 更新老师信息
     *
     * @param teacherBean
     */
    @Override
    public void updataTeacherMsg(TeacherBean teacherBean) {
        this.selectTeacher = teacherBean;
        binding.tvTeacherAge.setText(String.format(getString(R.string.teachering_age), selectTeacher.getTeachingAge()));
        binding.tvTeacherGrade.setText(String.format(getString(R.string.teachering_grade), selectTeacher.getGradeName()));
        binding.tvTeacherSubject.setText(String.format(getString(R.string.teachering_subject), selectTeacher.getSubjectName()));
        binding.tvTeacherSchool.setText(String.format(getString(R.string.teachering_school), selectTeacher.getShortName()));
        binding.tvTeacherDes.setContent("简介：" + selectTeacher.getTeacherIntro());
    }

    /**
     * 设置老师课程
     *
     * @param lessonBeans
     */
    @Override
    public void setLessonNewData(List<LessonBean> lessonBeans) {
        lessonAdapter.setNewData(lessonBeans);
    }

    @Override
    public void addLessonData(List<LessonBean> lessonBeans) {
        lessonAdapter.addLessonData(lessonBeans);
    }

    @Override
    public void onError(Object o, String errorTxt) {
        super.onError(o, errorTxt);
        ToastUtils.ToastStr(LessonDetailsActivity.this, errorTxt);
    }

    /**
     * 跳转到课程
     *
     * @param adapterData
     */
    @Override
    public void goLive(int position, List<LessonBean> adapterData) {
        presenter.enterLive(position,adapterData);
    }

    /**
     * 预约课程
     *
     * @param lessonBean
     */
    @Override
    public void onAppointment(LessonBean lessonBean) {
        AppointmentDialogFragment appointmentDialogFragment = AppointmentDialogFragment.newInstance(lessonBean);
        appointmentDialogFragment.show(getSupportFragmentManager(), "AppointmentDialogFragment");
    }

    @Override
    public void enterLive(LiveInBean liveInBean) {
        JumpActivityUtil.jumpLiveActivity(getContext(),liveInBean);
    }

    @Override
    public void itemClick(LessonBean lessonDetailBean) {
        //点击item详情
        ActivityUtil.startActivity(getContext(),LessonDetailsActivity.class);
    }

    /**
     * 弹出支付
     *
     * @param isGoLive
     */
    @Override
    public void showPay(int position, List<LessonBean> adapterData, boolean isGoLive) {
        DeductionFragment deductionFragment = DeductionFragment.newInstance(adapterData.get(position));
        deductionFragment.show(getSupportFragmentManager(), "DeductionFragment");
        deductionFragment.setOnClickListener(lessonBean -> {
            presenter.hasDeduction(position,adapterData,isGoLive);
        });
    }

    @Override
    public void showFreePay(int position, List<LessonBean> adapterData, boolean isGoLive) {
        if (isGoLive) {
            goLive(position,adapterData);
        }else {
            presenter.getReplayUrl(position,adapterData);
        }
    }

    /**
     * 充值
     */
    @Override
    public void showRecharge(int postion,List<LessonBean> list) {
        CancellationDialogFragment cancellationDialogFragment = CancellationDialogFragment.newInstance();
        cancellationDialogFragment.show(getSupportFragmentManager(), "CancellationDialogFragment", "当前余额不足，请联系客服进行充值");
    }

    /**
     * Shows the price picker; its pay callback opens RqCordFragment with the chosen price, subject
     * and teacher.
     */
    private void recharge() {
        RechargeFragment rechargeFragment = RechargeFragment.newInstance();
        rechargeFragment.show(getSupportFragmentManager(), "RechargeFragment");
        rechargeFragment.setOnclickListener(new RechargeFragment.onClickListener() {

            @Override
            public void pay(RechargePriceBean selectPrice, SubjectBean selectSubject, RechargeTeacherBean selectTeacher) {
                RqCordFragment rqCordFragment = RqCordFragment.newInstance(selectPrice, selectSubject, selectTeacher);
                rqCordFragment.show(getSupportFragmentManager(), "RqCordFragment");
            }
        });
    }

    @Override
    public void seeReplay(String replayUrl,LessonBean lessonBean) {
        Bundle bundle = new Bundle();
        bundle.putString("url",replayUrl);
        bundle.putParcelable("LessonBean",lessonBean);
        ActivityUtil.startActivity(getContext(), RePlayActivity.class,bundle);
    }

    @Override
    public void paid(int position) {
        lessonAdapter.paid(position);
    }

    @Override
    public void updateItem(int postion) {
        lessonAdapter.updateItem(postion);
    }

    @Override
    protected void onDestroy() {
        presenter.unRegisterReceiver();
        presenter.remoeHandle();
        super.onDestroy();
    }
}
