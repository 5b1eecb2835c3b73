/*
 * Hosts the message list by building an adapter over an initially empty list, forwarding row
 * clicks, pull-to-refresh and load-more to MessagePresenter, and rendering whatever the presenter
 * pushes back through IMessageView. Lesson-hour payment is confirmed in a DeductionFragment, and
 * its click hands control back to the presenter. The adapter is created before presenter.start()
 * because the first page arrives through setNewData, which writes into it. The broadcast receiver
 * and delayed handler that the presenter owns are released in onDestroy.
 */
package com.lanvotra.ykt_student.ui.message;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.MessageAdapter;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.databinding.ActivityMessageBinding;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.ui.recharge.DeductionFragment;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseMvpActivity<ActivityMessageBinding, MessagePresenter> implements IMessageView {
    /**
     * Assigned in initData; every view callback below delegates to it, so none of them may run
     * before initData.
     */
    MessageAdapter adapter;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.message_title);
        List<MessageBean> data = new ArrayList<>();
        // A row click passes the clicked bean and its adapter position to presenter.onClick, which
        // chooses what to open by message type and then marks the row read.
        adapter = new MessageAdapter(this, data, (bean, position) -> presenter.onClick(bean, position));
        binding.rlvMessage.setAdapter(adapter);
        binding.rlvMessage.setLayoutManager(new LinearLayoutManager(this));
        // The presenter starts with isFrist true, so this first page replaces the empty list.
        presenter.start();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The current adapter list is handed over, but the presenter keeps the paging
                // cursor itself, so the next page is fetched after its stored lastId.
                presenter.onLoadMore(adapter.getData(), refreshLayout);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onRefresh(refreshLayout);
            }
        });
        // Registered here and unregistered in onDestroy; the presenter later tags this receiver
        // with the id of the live it enters.
        presenter.registerReceiver();
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    public void setNewData(List<MessageBean> data) {
        adapter.setNewData(data);
    }

    @Override
    public void addData(List<MessageBean> data) {
        adapter.addData(data);
    }

    @Override
    public void enterLive(LiveInBean bean) {
        JumpActivityUtil.jumpLiveActivity(getContext(), bean);
    }

    @Override
    public void onError(Object tag, String message) {
        super.onError(tag, message);
        // The base handling runs first, then the server's message is shown as a toast.
        ToastUtils.ToastStr(this, message);
    }

    @Override
    public void setReaded(int position) {
        adapter.setReaded(position);
    }

    @Override
    public void showPay(int position, MessageBean bean, boolean hasPay) {
        // Only the class-hour cost is copied into a fresh LessonBean, and that cost is all the
        // deduction dialog is given.
        LessonBean lessonBean = new LessonBean();
        lessonBean.setClassHour(bean.getClassHour());
        DeductionFragment deductionFragment = DeductionFragment.newInstance(lessonBean);
        deductionFragment.show(getSupportFragmentManager(), "DeductionFragment");
        // The confirm click ignores its argument. When hasPay is set, presenter.hasDeduction
        // compares the stored class-hour balance with the cost and then either enters the live or
        // calls showRecharge.
        deductionFragment.setOnClickListener(bean1 -> {
            if (hasPay){
                presenter.hasDeduction(position, bean);
            }
        });
    }

    @Override
    public void showFreePay(int position, MessageBean bean, boolean hasPay) {
        // A free lesson gets no dialog: with hasPay set, the live is entered directly by the
        // message's object id.
        if (hasPay){
            presenter.enterLive(bean.getObjectId());
        }
    }

    @Override
    public void showRecharge(int position, MessageBean bean) {
        // Shows a fixed text notice in a CancellationDialogFragment; position and bean are not
        // used.
        CancellationDialogFragment.newInstance().show(getSupportFragmentManager(),"CancellationDialogFragment","当前余额不足，请联系客服进行充值");
    }

    /**
     * Chains two dialogs: the recharge picker's pay callback opens an RqCordFragment built from
     * the chosen price, subject and teacher.
     */
    private void recharge(){
        RechargeFragment rechargeFragment = RechargeFragment.newInstance();
        rechargeFragment.show(getSupportFragmentManager(), "RechargeFragment");
        rechargeFragment.setOnclickListener(new RechargeFragment.onClickListener() {
            @Override
            public void pay(RechargePriceBean rechargePriceBean, SubjectBean subjectBean, RechargeTeacherBean teacherBean) {
                RqCordFragment.newInstance(rechargePriceBean, subjectBean,teacherBean).show(getSupportFragmentManager(), "RqCordFragment");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Released here so a finished screen neither receives evaluation broadcasts nor runs the
        // queued 3-second dismissLoading.
        presenter.unRegisterReceiver();
        presenter.remoeHandle();
        super.onDestroy();
    }
}
