/*
 * Drives the message screen: it pages the message list with a lastId cursor, routes row clicks by
 * message type, and runs live entry from the readiness check through the payment choice to opening
 * the live. The isFrist flag, set by onRefresh or onLoadMore before each fetch, decides whether a
 * reply replaces or appends and which RefreshLayout finish call runs. Live entry is throttled to
 * one attempt per second and shows loading, which a handler dismisses three seconds after success.
 * When the X5 core is not yet installed, entry waits by parking the bean until the install
 * listener fires.
 */
package com.lanvotra.ykt_student.ui.message;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.callback.MessageCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.config.MessageRedConfig;
import com.lanvotra.ykt_student.receiver.EvaluateReceiver;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.MessageBody;
import com.lanvotra.ykt_student.requestbody.MessageReadBody;
import com.lanvotra.ykt_student.ui.advertising.AdverteActivity;
import com.lanvotra.ykt_student.ui.questionsrecord.QuestionsRecordActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.JumpActivityUtil;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.tbs.listener.TbsInstallListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class MessagePresenter extends BasePresenter<MessageModel, IMessageView> {
    /**
     * Paging cursor taken from the last successful reply; it is null for the first start() call
     * and reset to empty on refresh.
     */
    private String lastId;
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    /**
     * Sent as a string, so each request asks for 8 items.
     */
    private String pageSize = "8";
    /**
     * True when the next reply should replace the list (first load or refresh) and false when it
     * is a load-more append; it starts true so start() replaces.
     */
    private boolean isFrist = true;
    /**
     * The latest layout passed in by refresh or load-more; it stays null until the user first
     * pulls, so the initial start() load skips the finish calls.
     */
    RefreshLayout mRefreshLayout;
    EvaluateReceiver evaluateReceiver;
    LocalBroadcastManager localBroadcastManager;
    private MyHandler handler;
    /**
     * Time of the last accepted enterLive call, used for the 1000 ms throttle.
     */
    private long clickTime = 0;
    /**
     * Live bean waiting for the X5 install to finish; the listener consumes it once and then
     * clears it.
     */
    private LiveInBean pendingLiveInBean;
    /**
     * Ensures the install listener is added to TYICManager only once per presenter, even across
     * repeated retries.
     */
    private boolean x5ListenerAdded = false;

    @Override
    protected MessageModel createModule() {
        return new MessageModel();
    }

    @Override
    public void start() {
        getMessageList();
    }


    /**
     * On success, the page goes to setNewData or addData according to isFrist, and lastId moves to
     * the server's cursor. For example, a refresh sends an empty cursor, the reply replaces the
     * list and stores its cursor, and the next load-more sends that cursor and appends. On
     * failure, a refresh restores the cursor saved before it, while a load-more leaves lastId
     * unchanged.
     */
    private void getMessageList(){
        MessageBody body = new MessageBody();
        body.setLastId(lastId);
        body.setPageSize(pageSize);
        getModule().getMessageList(new MessageCallBack<BaseResponse<List<MessageBean>>>() {
            @Override
            public void success(BaseResponse<List<MessageBean>> data) {
                if (isFrist){
                    getView().setNewData(data.getData());
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                }else {
                    getView().addData(data.getData());
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // The cursor advances only after the view has received the page.
                lastId = data.getLastId();
            }

            @Override
            public void error(int code, String hint) {
                if (isFrist){
                    lastId = lastIdBeforeRefresh;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }
                }else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore(false);
                    }
                }
                RequestCodeUtil.code(getContext(),code);
            }
        },body);
    }

    public void onRefresh(RefreshLayout refreshLayout){
        this.mRefreshLayout = refreshLayout;
        // The cursor is saved before being cleared so a failed refresh can put it back; the empty
        // cursor asks for the first page.
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        getMessageList();
    }

    public void onLoadMore(List<MessageBean> data , RefreshLayout refreshLayout){
        this.mRefreshLayout = refreshLayout;
        // Both branches clear isFrist, so the reply is appended after the current cursor whether
        // or not the list is empty.
        if (data == null || data.size() == 0){
            isFrist = false;
            getMessageList();
        }else {
            isFrist = false;
            getMessageList();
        }
    }

    public void getMessageLiveReady(int position, MessageBean bean){
        LiveInBody liveInBody = new LiveInBody();
        liveInBody.setLiveId(bean.getObjectId());
        // Only when the server accepts the live in bean.objectId does the flow continue to payment
        // routing; otherwise the server's message is toasted.
        getModule().getMessageLiveReady(new LiveCallBack<Object>() {

            @Override
            public void success(Object data) {
                hasPayGoLive(position, bean);
            }

            @Override
            public void error(int code, String message) {
                ToastUtils.ToastStr(getContext(), message);
            }
        }, liveInBody);
    }

    public void onClick(MessageBean messageBean, int position) {
        //直播
        if (messageBean.getMessageType() == 3){
            getMessageLiveReady(position, messageBean);
        }else if (messageBean.getMessageType() == 4){
            ActivityUtil.startActivity(getContext(), QuestionsRecordActivity.class);
        }else if (messageBean.getMessageType() == 1){
            JumpActivityUtil.jumpMessageDetailctivity(getContext(), messageBean);
        }
        //将应用角标减一
        if (messageBean.getIsRead() != 1) {
            // Lowered only when isRead is not 1, so rows already read do not reduce the badge
            // count.
            MessageRedConfig.saveMessageRedNum(MessageRedConfig.getMessageRedNum() - 1);
        }
        //将本条消息置为已读
        getView().setReaded(position);
        // The row is marked read in the UI before the server call, and both callbacks ignore the
        // result, so a failed request still leaves the row shown as read.
        MessageReadBody messageReadBody = new MessageReadBody();
        messageReadBody.setMessageId(messageBean.getMessageId());
        getModule().messageReade(new MessageCallBack<Object>() {
            @Override
            public void success(Object data) {

            }

            @Override
            public void error(int code, String hint) {

            }
        }, messageReadBody);
    }

    /**
     * 已支付则直接进入直播，否则按课时弹出对应的支付界面
     */
    public void hasPayGoLive(int position, MessageBean messageBean){
        // A hasPay of 1 enters at once. Otherwise, a classHour of 0 goes to showFreePay and any
        // other cost to showPay, both with hasPay true so the view's confirm continues the flow.
        if (messageBean.getHasPay() == 1){
            enterLive(messageBean.getObjectId());
        }else {
            if (messageBean.getClassHour() == 0){
                getView().showFreePay(position, messageBean, true);
            }else {
                getView().showPay(position, messageBean, true);
            }
        }
    }

    /**
     * 进入直播
     * @param objectId
     */
    public void enterLive(String objectId){
        // Calls within 1000 ms of the last accepted one are dropped; for example, a second tap 400
        // ms after the first returns before any request. clickTime is set only when a call gets
        // through.
        if (System.currentTimeMillis() - clickTime < 1000){
            return;
        }
        clickTime = System.currentTimeMillis();
        // Created lazily and reused; remoeHandle sets it to null, so a later call creates a new
        // one.
        if (handler == null){
            handler = new MyHandler(this);
        }
        showLoading();
        LiveInBody body = new LiveInBody();
        body.setLiveId(objectId);
        getModule().enterLive(new LiveInputCallBack<LiveInBean>() {

            @Override
            public void success(LiveInBean data) {
                // When isPlayAnimation is set, AdverteActivity opens with the live id under the
                // key liveid, and the X5 path is skipped.
                if (data.isPlayAnimation()){
                    Bundle bundle = new Bundle();
                    bundle.putString("liveid", objectId);
                    ActivityUtil.startActivity(getContext(), AdverteActivity.class, bundle);
                }else {
                    initX5WebView(data);
                }
                // Tells the receiver which live was entered; it is null if registerReceiver has
                // not run.
                if (evaluateReceiver != null){
                    evaluateReceiver.setLiveId(objectId);
                }
                // Loading stays up for 3 seconds after success while the next screen opens; the
                // null check covers the case where remoeHandle has already run.
                if (handler != null) handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                },3000);
            }

            @Override
            public void error(int number, String errorMsg) {
                ToastUtils.ToastStr(getContext(), errorMsg);
                dismissLoading();
                RequestCodeUtil.code(getContext(),number);
            }
        }, body);
    }

    /**
     * 初始化x5浏览器
     * @param liveInBean
     */
    public void initX5WebView(LiveInBean liveInBean){
        TYICManager mTYICManager = TYICManager.getInstance();
        // If X5 is installed, the live opens at once. Otherwise initX5Core retries and the bean is
        // parked, with the newest call overwriting any bean parked earlier.
        if (mTYICManager.isX5InstallSuccess()) {
            getView().enterLive(liveInBean);
        }else {
            //未成功，初始化失败，发起重试
            mTYICManager.initX5Core();
            pendingLiveInBean = liveInBean;
            if (!x5ListenerAdded) {
                x5ListenerAdded = true;
                mTYICManager.addX5Listener(createX5Listener(new WeakReference<>(this)));
            }
        }
    }

    /**
     * Static and holding only a WeakReference, so the listener registered with TYICManager does
     * not keep the presenter alive; once the presenter is collected, each callback does nothing.
     */
    private static TbsInstallListener createX5Listener(WeakReference<MessagePresenter> ref) {
        return new TbsInstallListener() {
            @Override
            public void onInstallFinish() {
                MessagePresenter p = ref.get();
                if (p != null && p.pendingLiveInBean != null) {
                    // Taking the bean and clearing the field means one install finish opens the
                    // live only once.
                    LiveInBean bean = p.pendingLiveInBean;
                    p.pendingLiveInBean = null;
                    p.getView().enterLive(bean);
                }
            }

            @Override
            public void onDownloadFinish() {

            }

            @Override
            public void onError(int i, String s) {
                // The error is logged, and toasted while the presenter still exists; the parked
                // bean is kept.
                LogUtil.e(s);
                MessagePresenter p = ref.get();
                if (p != null) {
                    ToastUtils.ToastStr(p.getContext(), s);
                }
            }

            @Override
            public void onProgress(int i, int i1) {

            }
        };
    }

    /**
     * 课时扣减回调
     */
    public void hasDeduction(int position, MessageBean messageBean){
        //扣减之后剩余课时不为负则购买成功
        if (ClassHourConfig.getClassHour() - messageBean.getClassHour() >= 0){
            // For example, a balance of 5 and a cost of 3 leaves 2, so the purchase succeeds and
            // enterLive runs; a cost of 6 leaves -1, so showRecharge is called instead. The stored
            // balance is not changed here.
            ToastUtils.ToastStr(getContext(), "购买成功");
            enterLive(messageBean.getObjectId());
        }else {
            getView().showRecharge(position,messageBean);
        }
    }

    /**
     * 注册广播
     */
    public void registerReceiver(){
        // Listens only for local broadcasts whose action is action_live_evaluation.
        evaluateReceiver = new EvaluateReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_live_evaluation");
        localBroadcastManager.registerReceiver(evaluateReceiver, intentFilter);
    }

    /**
     * 注销广播
     */
    public void unRegisterReceiver(){
        // Guarded so the call does nothing if registerReceiver never ran.
        if (localBroadcastManager != null && evaluateReceiver != null){
            localBroadcastManager.unregisterReceiver(evaluateReceiver);
        }
    }

    public void remoeHandle(){
        if (handler != null){
            // Removes every pending callback, including the 3-second dismissLoading, before
            // dropping the handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Static with a weak reference, so queued work does not retain the presenter. Runnables posted
     * to it run directly, so handleMessage only serves plain messages and dismisses loading only
     * while the presenter exists.
     */
    private static class MyHandler extends Handler{
        private WeakReference<MessagePresenter> activityWeakReference;

        public MyHandler(MessagePresenter activity){
            activityWeakReference = new WeakReference<MessagePresenter>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityWeakReference.get() == null){
                return;
            }
            activityWeakReference.get().dismissLoading();
        }
    }
}
