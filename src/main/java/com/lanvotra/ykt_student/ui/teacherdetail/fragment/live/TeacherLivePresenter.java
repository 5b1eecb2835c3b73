/*
 * Presents a teacher's lessons as a paged list and acts on taps to subscribe, pay, watch live or
 * watch a replay. getLessonList pages with the lastId cursor; onRefresh and onLoadMore set isFrist
 * and mRefreshLayout, and the response callback reads them to choose between replacing and
 * appending. Entry to a paid lesson is gated by hasPay, classHour and the balance from
 * ClassHourConfig.getClassHour(). enterLive goes through initX5WebView, which may hold the lesson
 * until the X5 core finishes installing. The owner pairs registerReceiver with unRegisterReceiver
 * and calls remoeHandle to drop pending delayed work.
 */
package com.lanvotra.ykt_student.ui.teacherdetail.fragment.live;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.receiver.EvaluateReceiver;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.ReplayUrlBody;
import com.lanvotra.ykt_student.requestbody.Subscribebody;
import com.lanvotra.ykt_student.ui.advertising.AdverteActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.tbs.listener.TbsInstallListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class TeacherLivePresenter  extends BasePresenter<TeacherLiveModel, ITeacherLiveView> {
    /**
     * Sent as a string with every lesson request, so each page asks for 8 lessons.
     */
    private String pageSize = "8";
    /**
     * Paging cursor: null before any load, "" right after onRefresh, then the getLastId() of each
     * successful response.
     */
    private String lastId;
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    private MyHandler handler;
    private TbsInstallListener x5Listener;
    /**
     * Live entry waiting for the X5 install; onInstallFinish consumes it, so a later calls
     * replaces an earlier waiting one.
     */
    private LiveInBean pendingLiveInBean;
    /**
     * True when the request in flight is a refresh (replace the list), false for a load-more
     * (append); read when the response arrives, not when it is sent.
     */
    private boolean isFrist = true;
    /**
     * Time of the last accepted enterLive tap, in epoch milliseconds.
     */
    private long clickTime = 0;

    /**
     * Created by registerReceiver; stays null until then, which enterLive checks before passing it
     * the live id.
     */
    EvaluateReceiver evaluateReceiver;
    LocalBroadcastManager localBroadcastManager;

    @Override
    protected TeacherLiveModel createModule() {
        return new TeacherLiveModel();
    }

    /**
     * isFrist starts true, so a first call made without onRefresh still replaces the list and
     * finishes a refresh.
     */
    public void getLessonList(String TeacherUserId){
        LessonBody body = new LessonBody();
        body.setTeacherUserId(TeacherUserId);
        body.setLastId(lastId);
        body.setPageSize(pageSize);
        showLoading();
        getModule().getLessonList(new LiveCallBack<BaseResponse<List<LessonBean>>>() {
            @Override
            public void success(BaseResponse<List<LessonBean>> lessonBeanList) {
                dismissLoading();
                if (isFrist){
                    getView().setLessonNewData(lessonBeanList.getData());
                    refreshFinish();
                } else {
                    getView().addLessonData(lessonBeanList.getData());
                    if (mRefreshLayout != null){
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // The cursor advances after either branch, so the next load-more asks for the page
                // after this one.
                lastId = lessonBeanList.getLastId();
            }

            @Override
            public void error(int code, String msg) {
                if (isFrist){
                    // Only a failed refresh restores the cursor, because onRefresh cleared it; a
                    // load-more never changed it.
                    lastId = lastIdBeforeRefresh;
                    if (mRefreshLayout!=null)mRefreshLayout.finishRefresh(false);
                } else {
                    if (mRefreshLayout!=null)mRefreshLayout.finishLoadMore(false);
                }
                dismissLoading();
                RequestCodeUtil.code(getContext(),code);
            }
        },body);
    }

    @Override
    public void start() {

    }

    /**
     * Layout from the latest onRefresh or onLoadMore; null-checked everywhere, since getLessonList
     * can run before either.
     */
    RefreshLayout mRefreshLayout;

    public void onRefresh(String teacherId, RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // Keeps the old cursor for the error path, then clears it so the server returns the first
        // page.
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        getLessonList(teacherId);
    }

    public void onLoadMore(String teacherId, List<LessonBean> lessonBeans, RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        isFrist = false;
        getLessonList(teacherId);
    }

    private void refreshFinish(){
        if (mRefreshLayout != null){
            mRefreshLayout.finishRefresh();
        }
    }

    public void addAttention(TeacherBean teacherBean) {
        // The teacher's user id becomes the attention target; success and failure are not reported
        // to the view.
        AttentionBody body = new AttentionBody();
        body.setAttentionUserId(teacherBean.getTeacherUserId());
        getModule().addAttention(new AttentionCallback() {
            @Override
            public void success(Object obj) {
            }

            @Override
            public void error(int code, String msg) {
            }
        },body);
    }

    public void goLive(int position, List<LessonBean> lessonBeans) {
        getView().goLive(position,lessonBeans);
    }

    //预约
    public void onAppointment(int position, List<LessonBean> lessonBeans) {
        // On success the view gets the subscribed lesson and redraws only that row; on failure the
        // message is toasted and the code goes to RequestCodeUtil.
        LessonBean liveNaviBean = lessonBeans.get(position);
        Subscribebody subscribebody = new Subscribebody();
        subscribebody.setLiveId(liveNaviBean.getLiveId());
        showLoading();
        getModule().subScribe(new LiveCallBack<Object>() {
            @Override
            public void success(Object obj) {
                getView().onAppointment(lessonBeans.get(position));
                getView().updateItem(position);
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(),msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(),code);
            }
        },subscribebody);
    }

    public void enterLive(int position, List<LessonBean> lessonBeans) {
        // Taps less than 1000 ms after the last accepted one are dropped: accepted at t=0, a tap
        // at t=600 is ignored, a tap at t=1200 goes through and becomes the new clickTime.
        if (System.currentTimeMillis() - clickTime < 1000){
            return;
        }
        clickTime = System.currentTimeMillis();
        // Made lazily here and nulled by remoeHandle, so the next tap after teardown makes a new
        // one.
        if (handler == null) {
            handler = new MyHandler(this);
        }
        LessonBean liveLessonBean = lessonBeans.get(position);
        LiveInBody body = new LiveInBody();
        body.setLiveId(liveLessonBean.getLiveId());
        showLoading();
        getModule().enterLive(new LiveInputCallBack<LiveInBean>() {
            @Override
            public void success(LiveInBean liveInBean) {
                // Either opens the live room through the X5 check or shows AdverteActivity with
                // the live id first.
                if (!liveInBean.isPlayAnimation()) {
                    initX5WebView(liveInBean);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("liveid", liveLessonBean.getLiveId());
                    ActivityUtil.startActivity(getContext(), AdverteActivity.class, bundle);
                }

                //点击了就减课时了
                if (lessonBeans.get(position).getClassHour() != 0){
                    // Only lessons with a non-zero classHour are marked paid; free lessons keep
                    // their row as it is.
                    getView().paid(position);
                }
                if (evaluateReceiver != null) {
                    evaluateReceiver.setLiveId(liveLessonBean.getLiveId());
                }
                // Loading stays up for 3000 ms after success instead of closing at once; if
                // remoeHandle has run, the dismiss is skipped.
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                        }
                    },3000);
                }
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(),msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(),code);
            }
        },body);
    }


    /**
     * Holds the presenter weakly and dismisses loading on a message only while the presenter is
     * still reachable.
     */
    private static class MyHandler extends Handler {

        private WeakReference<TeacherLivePresenter> activityWeakReference;

        public MyHandler(TeacherLivePresenter activity) {
            this.activityWeakReference = new WeakReference<TeacherLivePresenter>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if(activityWeakReference.get() == null) return;
            activityWeakReference.get().dismissLoading();
        }
    }

    /**
     * Enters at once when the X5 core reports installed; otherwise stores the bean, starts the
     * core init and enters from onInstallFinish.
     */
    public void initX5WebView(LiveInBean liveInBean) {
        TYICManager tyicManager = TYICManager.getInstance();
        boolean x5Install = tyicManager.isX5InstallSuccess();
        if (x5Install) {
            //已安装
            getView().enterLive(liveInBean);
        } else {
            //进行安装
            pendingLiveInBean = liveInBean;
            tyicManager.initX5Core();
            // The listener is built and added once per presenter; later installs reuse it and read
            // whatever bean is pending then.
            if (x5Listener == null) {
                x5Listener = new TbsInstallListener() {
                    @Override
                    public void onDownloadFinish() {

                    }

                    @Override
                    public void onInstallFinish() {//安装x5完成后进行浏览
                        // The field is cleared before entering, so a repeated onInstallFinish
                        // cannot open the same lesson twice.
                        if (pendingLiveInBean != null) {
                            LiveInBean bean = pendingLiveInBean;
                            pendingLiveInBean = null;
                            getView().enterLive(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Install errors are logged and toasted; the pending bean is kept, so a
                        // later successful install still enters it.
                        LogUtil.e(msg);
                        ToastUtils.ToastStr(getContext(),msg);
                    }

                    @Override
                    public void onProgress(int i, int i1) {

                    }
                };
                tyicManager.addX5Listener(x5Listener);
            }
        }
    }

    //查看直播
    public void hasPayGoLive(int position, List<LessonBean> lessonBeans) {
        // hasPay 1 goes straight to goLive; else a classHour of 0 shows the free dialog, and any
        // other lesson shows the pay dialog with no balance check (hasDeduction checks it later).
        LessonBean liveNaviBean = lessonBeans.get(position);
        if (liveNaviBean.getHasPay() == 1) {
            goLive(position,lessonBeans);
        } else {
            if (liveNaviBean.getClassHour() == 0){
                getView().showFreePay(position,lessonBeans,true);
                return;
            }
            getView().showPay(position,lessonBeans,true);
        }
    }

    //查看回放
    public void hasPaySeeReplay(int position, List<LessonBean> lessonBeans) {
        // Unlike live, replay checks the balance before the pay dialog: balance 5 and classHour 3
        // gives 2 ≥ 0, so showPay; classHour 6 gives -1, so showRecharge.
        LessonBean liveNaviBean = lessonBeans.get(position);
        if (liveNaviBean.getHasPay() == 1) {
            getReplayUrl(position,lessonBeans);
        } else {
            if (liveNaviBean.getClassHour() == 0){
                getView().showFreePay(position,lessonBeans,false);
                return;
            }
            if (ClassHourConfig.getClassHour() - liveNaviBean.getClassHour() >= 0) {
                getView().showPay(position,lessonBeans,false);
            } else {
                getView().showRecharge(position,lessonBeans);
            }
        }
    }

    //获取回放地址
    public void getReplayUrl(int position, List<LessonBean> lessonBeans) {
        // On success the replay opens and a non-free lesson's row is marked paid; errors only
        // toast and dismiss, without RequestCodeUtil.
        showLoading();
        ReplayUrlBody body =new ReplayUrlBody();
        body.setLiveId(lessonBeans.get(position).getLiveId());
        getModule().getReplayUrl(new LiveCallBack<String>() {
            @Override
            public void success(String url) {
                getView().seeReplay(url,lessonBeans.get(position));
                if (lessonBeans.get(position).getClassHour() != 0)getView().paid(position);
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(),msg);
                dismissLoading();
            }
        },body);
    }

    public void hasDeduction(int position, List<LessonBean> lessonBeans, boolean enterLive) {
        // Rechecks the balance after the pay dialog: with enough hours it toasts and then enters
        // live or fetches the replay, otherwise it asks for a recharge; the live path still passes
        // the 1000 ms tap filter in enterLive.
        if (ClassHourConfig.getClassHour() - lessonBeans.get(position).getClassHour() >= 0) {
            ToastUtils.ToastStr(getContext(), "购买成功");
            if (enterLive) {
                enterLive(position,lessonBeans);
            } else {
                getReplayUrl(position,lessonBeans);
            }
        } else {
            getView().showRecharge(position,lessonBeans);
        }
    }

    /**
     * Listens locally for "action_live_evaluation"; each call makes and registers a new receiver
     * and replaces the field.
     */
    public void registerReceiver() {
        evaluateReceiver = new EvaluateReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_live_evaluation");
        localBroadcastManager.registerReceiver(evaluateReceiver, intentFilter);
    }

    public void unRegisterReceiver() {
        // Safe to call before registerReceiver, since both fields are null then.
        if (localBroadcastManager != null && evaluateReceiver != null) {
            localBroadcastManager.unregisterReceiver(evaluateReceiver);
        }
    }

    public void remoeHandle() {
        if (handler != null) {
            // Drops every pending runnable, including the 3000 ms loading dismiss posted by
            // enterLive.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
