/*
 * Presenter for the lesson-detail screen. It loads the course detail and a cursor-paged lesson
 * list, subscribes to lessons, and checks payment and class-hour balance before entering a live
 * room or fetching a replay. Paging runs on three fields: lastId is the cursor sent with each list
 * request, isFrist chooses between replacing the list and appending to it, and lastIdBeforeRefresh
 * restores the cursor when a first-page load fails. Live entry waits for the X5 web core to be
 * installed. The screen should call registerReceiver before unRegisterReceiver and remoeHandle on
 * teardown so delayed loading dismissals are dropped.
 */
package com.lanvotra.ykt_student.ui.lessondetail;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LessonDetailBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.callback.LessonDetailCallBack;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.receiver.EvaluateReceiver;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.requestbody.LessonDetailBody;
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

public class LessonDetailsPresenter extends BasePresenter<LessonDetailsModel, ILessonDetailsView> {
    /**
     * Tag passed to onError when a subscription fails, so the view can tell it apart from the
     * "error" tag used when the detail load fails.
     */
    public final static String ERROR_SUB = "subScribe";
    // 设置每页显示多少条数据
    private String pageSize = "8";
    //  下一页的lastId,首次传空
    private String lastId;
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    //  是否是首次加载
    private boolean isFrist = true;
    //  下拉刷新控件
    RefreshLayout mRefreshLayout;
    /**
     * Time of the last accepted enterLive tap, used for a one-second debounce.
     */
    private long clickTime = 0;
    private String mCourseId;
    private String mTeacherUserId;
    /**
     * Created by registerReceiver; enterLive hands it the live id of the room being entered.
     */
    EvaluateReceiver evaluateReceiver;
    LocalBroadcastManager localBroadcastManager;
    /**
     * Created lazily by enterLive and set back to null by remoeHandle.
     */
    private MyHandler handler;
    /**
     * Single X5 install listener, added once. It enters the live room of the latest pending entry.
     */
    private TbsInstallListener x5Listener;
    /**
     * The most recent live entry waiting for the X5 install; each new wait replaces it, so only
     * the latest room is entered.
     */
    private LiveInBean pendingLiveIn;

    @Override
    protected LessonDetailsModel createModule() {
        return new LessonDetailsModel();
    }


    @Override
    public void start() {

    }

    /**
     * 获取课程信息
     */
    public void getLessonDetail(String courseId) {
        this.mCourseId = courseId;
        LessonDetailBody body = new LessonDetailBody();
        body.setCourseId(courseId);
        getModule().getLessonDetail(new LessonDetailCallBack<LessonDetailBean>() {
            @Override
            public void success(LessonDetailBean data) {
                // A null detail changes nothing on screen.
                if (data != null) {
                    getView().updateView(data);
                    // The teacher panel shows the course's first teacher.
                    if (data.getTeacherList() != null && !data.getTeacherList().isEmpty())
                        getView().updataTeacherMsg(data.getTeacherList().get(0));
                }
            }

            @Override
            public void error(int code, String msg) {
                getView().onError("error", msg);
                // Ends the pull-to-refresh animation, since onRefresh reaches the server through
                // this method.
                refreshFinish();
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }

    /**
     * 获取直播列表
     *
     * @param courseId
     */
    public void getLessonList(String courseId) {
        LessonBody body = new LessonBody();
        body.setCourseId(courseId);
        // An empty or null cursor asks for the first page.
        body.setLastId(lastId);
        body.setPageSize(pageSize);
        showLoading();
        getModule().getLessonList(new LiveCallBack<BaseResponse<List<LessonBean>>>() {
            @Override
            public void success(BaseResponse<List<LessonBean>> data) {
                dismissLoading();
                if (isFrist) {
                    getView().setLessonNewData(data.getData());
                    refreshFinish();
                } else {
                    getView().addLessonData(data.getData());
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishLoadMore();
                }
                // The cursor advances after first pages and later pages alike, so the next
                // onLoadMore continues from here.
                lastId = data.getLastId();
            }

            @Override
            public void error(int code, String msg) {
                if (isFrist) {
                    // Puts back the cursor saved before the reset, so a later load-more continues
                    // where it was: for example, a lastId of "42" is saved, set to "", and
                    // restored to "42" when the request fails.
                    lastId = lastIdBeforeRefresh;
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishRefresh(false);
                } else {
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishLoadMore(false);
                }
                dismissLoading();
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }

    /**
     * 下拉刷新
     */
    public void onRefresh(String courseId, RefreshLayout refreshLayout) {
        // Saves the cursor and resets paging so the next list load replaces the list; the refresh
        // itself reloads the course detail, whose error path ends the spinner.
        this.mRefreshLayout = refreshLayout;
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        getLessonDetail(courseId);
    }

    /**
     * 加载更多
     */
    public void onLoadMore(String courseId, List<LessonBean> list, RefreshLayout refreshLayout) {
        this.mRefreshLayout = refreshLayout;
        // Makes the response append to the list and end the load-more animation.
        isFrist = false;
        getLessonList(courseId);
    }

    /**
     * 进入直播
     */
    public void goLive(int position, List<LessonBean> list) {
        getView().goLive(position, list);
    }

    /**
     * 预约
     */
    public void onAppointment(int position, List<LessonBean> list) {
        // position must be a valid index in list; on success the view is told about the lesson and
        // redraws that row.
        LessonBean lessonBean = list.get(position);
        Subscribebody body = new Subscribebody();
        body.setLiveId(lessonBean.getLiveId());
        showLoading();
        getModule().subScribe(new LiveCallBack<Object>() {
            @Override
            public void success(Object data) {
                getView().onAppointment(list.get(position));
                getView().updateItem(position);
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                getView().onError(ERROR_SUB, msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }

    /**
     * 课程详情跳转
     */
    public void itemClick(int position, List<LessonBean> list) {
        getView().itemClick(list.get(position));
    }

    /**
     * 进入直播
     */
    public void enterLive(int posititon, List<LessonBean> list) {
        // Taps less than 1000 ms after the last accepted one are ignored: taps at 0 ms and 600 ms
        // run once, and a tap at 1200 ms runs again. clickTime moves only on accepted taps.
        if (System.currentTimeMillis() - clickTime < 1000) {
            return;
        }
        clickTime = System.currentTimeMillis();
        if (handler == null)
            handler = new MyHandler(this);
        LessonBean liveLessonBean = list.get(posititon);
        LiveInBody body = new LiveInBody();
        body.setLiveId(liveLessonBean.getLiveId());
        showLoading();
        getModule().enterLive(new LiveInputCallBack<LiveInBean>() {
            @Override
            public void success(LiveInBean liveInBean) {
                // When isPlayAnimation is true, AdverteActivity opens with the live id under
                // "liveid" instead of entering the room here.
                if (!liveInBean.isPlayAnimation()) {
                    initX5WebView(liveInBean);
                } else {
                    Bundle bundle=new Bundle();
                    bundle.putString("liveid",liveLessonBean.getLiveId());
                    ActivityUtil.startActivity(getContext(), AdverteActivity.class,bundle);
                }
                // Only lessons that cost class hours are reported to the view as paid.
                if (list.get(posititon).getClassHour() != 0)
                    getView().paid(posititon);
                if (evaluateReceiver != null)
                    evaluateReceiver.setLiveId(liveLessonBean.getLiveId());
                // If remoeHandle has already dropped the handler, loading closes at once;
                // otherwise it stays up for 3 seconds.
                if (handler == null) {
                    dismissLoading();
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                        }
                    }, 3000);
                }
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }

    public void initX5WebView(LiveInBean liveInBean) {
        TYICManager ticManager = TYICManager.getInstance();
        // With the core installed the view enters immediately; otherwise the install starts and
        // the entry waits in pendingLiveIn.
        if (ticManager.isX5InstallSuccess()) {
            getView().enterLive(liveInBean);
        } else {
            //调用内核下载和安装
            ticManager.initX5Core();
            pendingLiveIn = liveInBean;
            // The listener is added only once; later waits just replace pendingLiveIn, and that
            // single listener enters the latest one.
            if (x5Listener != null)
                return;
            x5Listener = new TbsInstallListener() {
                @Override
                public void onInstallFinish() {
                    if (pendingLiveIn == null)
                        return;
                    // Cleared before entering, so a repeated finish event cannot enter the same
                    // room twice.
                    LiveInBean bean = pendingLiveIn;
                    pendingLiveIn = null;
                    getView().enterLive(bean);
                }

                @Override
                public void onDownloadFinish() {

                }

                @Override
                public void onError(int i, String s) {
                    // The error is logged and shown, and the pending entry stays stored.
                    LogUtil.e(s);
                    ToastUtils.ToastStr(getContext(), s);
                }

                @Override
                public void onProgress(int i, int i1) {

                }
            };
            ticManager.addX5Listener(x5Listener);
        }
    }

    /**
     * 从第一页重新加载直播列表
     */
    public void setLessonData(String courseId) {
        // The same cursor reset as onRefresh, but it reloads the list directly, so this list load
        // replaces the current one.
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        getLessonList(courseId);
    }


    private void refreshFinish() {
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
    }

    // 关闭加载框
    private static class MyHandler extends Handler {
        private WeakReference<LessonDetailsPresenter> activityWeakReference;

        public MyHandler(LessonDetailsPresenter mineFragment) {
            this.activityWeakReference = new WeakReference<LessonDetailsPresenter>(mineFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityWeakReference.get() == null) {
                return;
            }
            activityWeakReference.get().dismissLoading();
        }
    }

    // 点击关注老师
    public void addAttention(TeacherBean bean) {
        AttentionBody body = new AttentionBody();
        body.setAttentionUserId(bean.getTeacherUserId());
        // A successful follow is not reported further; only failures show a message.
        getModule().addAttention(new AttentionCallback() {
            @Override
            public void success(Object responese) {

            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }

    //是否付费 付费了进入直播 没付费显示支付
    public void hasPayGoLive(final int position, final List<LessonBean> list) {
        LessonBean lessonBean = list.get(position);
        // A paid lesson goes straight to goLive. An unpaid one shows the free dialog when it costs
        // 0 class hours and the pay dialog otherwise, with no balance check here; hasDeduction
        // checks the balance afterwards.
        if (lessonBean.getHasPay() == 1) {
            goLive(position, list);
        } else {
            //课时=0 显示免费支付
            if (lessonBean.getClassHour() == 0) {
                getView().showFreePay(position, list, true);
            } else
                getView().showPay(position, list, true);
        }
    }

    //是否付费 付费了查看回放 没付费显示支付或充值
    public void hasPaySeeReplay(final int position, final List<LessonBean> list) {
        LessonBean lessonBean = list.get(position);
        if (lessonBean.getHasPay() == 1) {
            getReplayUrl(position, list);
        } else {
            //课时=0 显示免费支付
            if (lessonBean.getClassHour() == 0) {
                getView().showFreePay(position, list, false);
            } else if (ClassHourConfig.getClassHour() - lessonBean.getClassHour() >= 0) {
                getView().showPay(position, list, false);
            } else {
                getView().showRecharge(position, list);
            }
        }
    }





    /**
     * 查看回放
     */
    public void getReplayUrl(int postion, List<LessonBean> list) {
        showLoading();
        ReplayUrlBody body = new ReplayUrlBody();
        body.setLiveId(list.get(postion).getLiveId());
        getModule().getReplayUrl(new LiveCallBack<String>() {
            @Override
            public void success(String data) {
                getView().seeReplay(data, list.get(postion));
               // The row is marked paid only for lessons that cost class hours.
               if(list.get(postion).getClassHour()!=0) getView().paid(postion);
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
                dismissLoading();
            }
        }, body);
    }
    public void hasDeduction(int position, List<LessonBean> list, boolean isLive) {
        // Proceeds only if the balance covers the cost: a balance of 3 and a cost of 3 gives 0,
        // which passes. This method only compares the values and does not change the balance. The
        // live path goes through enterLive, so its one-second debounce still applies.
        if (ClassHourConfig.getClassHour() - list.get(position).getClassHour() >= 0) {
            ToastUtils.ToastStr(getContext(), "购买成功");
            if (isLive)
                enterLive(position,list);
            else
                getReplayUrl(position, list);
        } else {
            getView().showRecharge(position, list);
        }
    }
    /**
     * 提交评论监听
     */
    public void registerReceiver() {
        // Listens on the app-local broadcast manager for "action_live_evaluation".
        evaluateReceiver = new EvaluateReceiver();
        localBroadcastManager=LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_live_evaluation");
        localBroadcastManager.registerReceiver(evaluateReceiver, intentFilter);
    }
    /**
     * 解除广播
     */
    public void unRegisterReceiver(){
        // Does nothing if registerReceiver never ran.
        if (localBroadcastManager!=null&&evaluateReceiver!=null)
            localBroadcastManager.unregisterReceiver(evaluateReceiver);
    }


    public void remoeHandle() {
        if (handler != null) {
            // Drops pending delayed dismissals. The handler is set to null, so a later enterLive
            // success closes loading at once unless a new tap recreates the handler first.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


}
