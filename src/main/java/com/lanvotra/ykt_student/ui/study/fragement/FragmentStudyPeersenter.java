/*
 * Presenter for a paged course list. It builds page requests from a cursor and a fixed page size,
 * then hands each result to the view either as a replacement or as an append. It also routes row
 * actions (subscribe, enter live, watch replay, pay) through the model and back to the view.
 * Refresh and load-more share the lastId cursor and the isFrist flag, which the request callback
 * reads to choose between replacing and appending. Live entry passes a payment check and a server
 * request, plus a single X5 install listener when that core is missing. remoeHandle clears the
 * delayed loading dismissals.
 */
package com.lanvotra.ykt_student.ui.study.fragement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.callback.MyCourseCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.constants.LessonState;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.MyCourseBody;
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

public class FragmentStudyPeersenter extends BasePresenter<FragmentStudyModel,IFragmentStudyView> {

   private String lastId;
   /**
    * Cursor held before the last refresh, put back if that refresh fails.
    */
   private String lastIdBeforeRefresh;
   /**
    * Sent as a string with every page request.
    */
   private String pageSize="8";
   /**
    * Layout passed to the latest onRefresh or onLoadMore; it stays null until one of them runs, so
    * requests from start(int) finish without touching any layout.
    */
   RefreshLayout mRefreshLayout;

   /**
    * Starts true, so the first start(int) result replaces the list; onLoadMore sets it false and
    * onRefresh sets it back.
    */
   private boolean isFrist = true;
   /**
    * Time in milliseconds of the last accepted enterLive tap.
    */
   private long clickTime = 0;
   /**
    * Created lazily in enterLive and dropped by remoeHandle.
    */
   private MyHandler handler;
   /**
    * Registered at most once; later initX5WebView calls only replace pendingLiveIn.
    */
   private TbsInstallListener x5Listener;
   /**
    * Room to enter once X5 install finishes; a newer request overwrites an older one, so only the
    * latest is entered.
    */
   private LiveInBean pendingLiveIn;

   @Override
   protected FragmentStudyModel createModule() {
       return new FragmentStudyModel();
   }

   @Override
   public void start() {

   }

   /**
    * Uses the current cursor and flag as they stand; on the first call lastId is still null.
    */
   public void start(int state){
       getMyCourseList(state);
   }

   private void getMyCourseList(int state) {
       MyCourseBody body = new MyCourseBody();
       body.setLastId(lastId);
       body.setPageSize(pageSize);
       // State 1 sends an empty liveStatus; any other state sends its number as text, e.g. state 3
       // sends "3".
       if (state == 1){
           body.setLiveStatus("");
       }else {
           body.setLiveStatus(""+state);
       }

       getModule().myCourseList(new MyCourseCallBack<BaseResponse<List<LessonBean>>>() {
           @Override
           public void success(BaseResponse<List<LessonBean>> data) {
               // A refresh replaces the list even when the page is null, while load-more appends
               // only non-null pages.
               if (isFrist){
                   getView().setNewData(data.getData());
                   if (mRefreshLayout != null) mRefreshLayout.finishRefresh();
               }else {
                   if (data.getData() != null) getView().addData(data.getData());
                   if (mRefreshLayout != null)  mRefreshLayout.finishLoadMore();
               }

               // Stored after either branch, so the next load-more continues from this response's
               // cursor.
               lastId = data.getLastId();
           }

           @Override
           public void error(int code, String msg) {
               // Finishing with false marks the refresh or load-more as failed. A failed refresh puts
               // the earlier cursor back; a failed load-more leaves it, so a retry requests the same page.
               if (isFrist){
                   lastId = lastIdBeforeRefresh;
                   if (mRefreshLayout != null) mRefreshLayout.finishRefresh(false);
               }else {
                   if (mRefreshLayout != null) mRefreshLayout.finishLoadMore(false);
               }
               RequestCodeUtil.code(getContext(),code);
           }
       }, body);
   }

   /**
    * Saves the cursor before clearing it, so the error callback can restore it if this refresh
    * fails.
    */
   public void onRefresh(RefreshLayout refreshLayout,int state) {
       mRefreshLayout = refreshLayout;
       lastIdBeforeRefresh = lastId;
       lastId = "";
       isFrist = true;
       getMyCourseList(state);
   }

   /**
    * Keeps the current cursor, so the request continues after the last page received.
    */
   public void onLoadMore(List<LessonBean> data, RefreshLayout refreshLayout,int state) {
       mRefreshLayout = refreshLayout;
       isFrist = false;
       getMyCourseList(state);
   }

   public void goLive(final int position, final List<LessonBean> data){
       getView().goLive(position,data);

   }

   /**
    * On success the view gets the subscribed lesson and redraws that row; on failure the message
    * is toasted, then the code is handled.
    */
   public void onAppointment(final int position, final List<LessonBean> data){
       final LessonBean lessonBean = data.get(position);
       Subscribebody subscribebody = new Subscribebody();
       subscribebody.setLiveId(lessonBean.getLiveId());

       getModule().subScribe(new LiveCallBack<Object>() {
           @Override
           public void success(Object result) {
              getView().onAppointment(data.get(position));
              getView().updateItem(position);
           }

           @Override
           public void error(int code, String msg) {
               ToastUtils.ToastStr(getContext(),msg);
               RequestCodeUtil.code(getContext(),code);
           }
       }, subscribebody);
   }

   /*
   * description：列表的点击处理
   */
   public void itemClick(int position, List<LessonBean> data) {
       getView().itemClick(data.get(position));
   }

    /**
     * description：进入直播间，X5内核未安装时先初始化
     */
   public void enterLive(final int position, final List<LessonBean> data) {

       // Taps within 1000 ms of the last accepted tap are dropped: accepted at 5000, ignored at
       // 5600, accepted at 6100. Only accepted taps move clickTime.
       if ((System.currentTimeMillis() - clickTime) < 1000){
           return;
       }
       clickTime = System.currentTimeMillis();

       if (handler == null) handler = new MyHandler(this);
       final LessonBean lessonBean = data.get(position);
       LiveInBody body = new LiveInBody();
       body.setLiveId(lessonBean.getLiveId());

       showLoading();
       //下面都是直接请求直播间地址，之后进入直播间
       getModule().enterLive(new LiveInputCallBack<LiveInBean>() {
           @Override
           public void success(final LiveInBean liveInBean) {
               // When isPlayAnimation is true, the advertising screen opens with the live id under
               // "liveid" instead of entering the room.
               if (!liveInBean.isPlayAnimation()){
                   //允许进入直播, 如果直播平台有没有初始化完成,就先去初始化平台
                   initX5WebView(liveInBean);
               }else {
                   Bundle bundle = new Bundle();
                   bundle.putString("liveid",lessonBean.getLiveId());
                   ActivityUtil.startActivity(getContext(),AdverteActivity.class,bundle);
               }

               // Runs in both branches: a lesson costing class hours marks its row as paid.
               if (data.get(position).getClassHour() != 0){
                   getView().paid(position);
               }

               // Broadcasts the entered live id to LiveDataBus subscribers of "live_feedback".
               LiveDataBus.getInstance().with("live_feedback", String.class)
                       .postValue(lessonBean.getLiveId());

               //3秒后关闭加载框
               if (handler != null) handler.postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       // The loading dialog stays up for 3 s after success; if remoeHandle already
                       // ran, the handler is null and nothing is posted here.
                       dismissLoading();
                   }
               },3000);

           }

           @Override
           public void error( int code, String msg) {
               dismissLoading();
               // Codes 10034, 10035, 10036 and 10038 each move the row to a LessonState. 10016
               // skips generic code handling, and every other code goes to it. All errors dismiss
               // loading first and toast the message.
               if (code == 10034) {
                   getView().updateView(position, LessonState.STATE_CANCEL);
               }else if (code == 10035){
                   getView().updateView(position, LessonState.STATE_SHELVES);
               }else if (code == 10036){
                   getView().updateView(position, LessonState.STATE_REPLAY);
               }else if (code == 10038){
                   getView().updateView(position, LessonState.STATE_NO_REPLAY);
               }else if (code != 10016){
                   RequestCodeUtil.code(getContext(),code);
               }
               ToastUtils.ToastStr(getContext(), msg);
           }
       }, body);

   }

    /**
     * Enters at once when X5 is installed; otherwise it starts installation and defers entry to
     * the listener.
     */
    public void initX5WebView(final LiveInBean liveInBean){
        TYICManager tyicManager = TYICManager.getInstance();

        //x5内核是否安装成功
        if (tyicManager.isX5InstallSuccess()){
            //允许进入直播
            getView().enterLive(liveInBean);
        }else {
            // Installation is started on every call while X5 is missing, and the newest room
            // becomes the pending one.
            tyicManager.initX5Core();
            pendingLiveIn = liveInBean;
            // With a listener already registered, only pendingLiveIn changes, so listeners never
            // pile up.
            if (x5Listener != null)
                return;
            tyicManager.addX5Listener(x5Listener = new TbsInstallListener() {
                @Override
                public void onInstallFinish() {
                    //允许进入直播
                    LiveInBean bean = pendingLiveIn;
                    pendingLiveIn = null;
                    // pendingLiveIn is cleared before entering, so a repeated finish event finds
                    // null and does nothing.
                    if (bean != null)
                        getView().enterLive(bean);
                }

                @Override
                public void onError(int i, String s) {
                    // An install error only logs and toasts; pendingLiveIn stays set, so a later
                    // finish still enters that room.
                    LogUtil.e(s);
                    ToastUtils.ToastStr(getContext(),s);
                }

                @Override
                public void onDownloadFinish() {

                }

                @Override
                public void onProgress(int i, int i1) {

                }
            });
        }
    }

    /**
     * Paid lessons go straight to live. Unpaid free lessons get the free confirmation, and the
     * rest get the pay dialog with no local balance check here; hasDeduction checks it later.
     */
    public void hasPayGoLive(int position, List<LessonBean> data) {
        LessonBean lessonBean = data.get(position);
        if (lessonBean.getHasPay() == 1){
            //已经付款,可以去上课
            goLive(position,data);
        }else {
            if (lessonBean.getClassHour() ==0) {
                //免费提醒，不需要扣除课时
                getView().showFreePay(position, data,true);
            }else {
                //扣除课时
                getView().showPay(position, data,true);
            }
        }
    }

    public void hasPaySeeReplay(int position, List<LessonBean> data) {
        LessonBean lessonBean = data.get(position);
        if (lessonBean.getHasPay() == 1){
            //已经付款,可以看回放
            getReplayUrl(position,data);
        }else {
            if (lessonBean.getClassHour()==0) {
                //免费提醒，不需要扣除课时
                getView().showFreePay(position, data,false);
            }else {
                //扣除课时，但需要判断本地课时够不够
                if ((ClassHourConfig.getClassHour()  - lessonBean.getClassHour()) >= 0) {
                    // Balance check: 5 local hours minus a 3-hour lesson leaves 2, so the pay
                    // dialog shows; 2 minus 3 gives -1, so recharge shows.
                    getView().showPay(position, data,false);
                }else {
                    getView().showRecharge(position, data);
                }
            }
        }
    }

    /**
     * Shows loading until the URL request returns either way.
     */
    public void getReplayUrl(final int position, final List<LessonBean> data) {
        showLoading();
        ReplayUrlBody body = new ReplayUrlBody();
        body.setLiveId(data.get(position).getLiveId());

        getModule().getReplayUrl( new LiveCallBack<String>() {
            @Override
            public void success(String url) {
                getView().seeReplay(url, data.get(position));
                if (data.get(position).getClassHour() != 0){
                    getView().paid(position);
                }
                dismissLoading();
            }

            @Override
            public void error( int code,String msg) {
                // Failure only toasts and dismisses loading; unlike the list requests, the code
                // gets no generic handling.
                ToastUtils.ToastStr(getContext(),msg);
                dismissLoading();
            }
        }, body);
    }

    /**
     * Re-checks the local balance after the pay dialog, then continues into live or replay
     * depending on isGoLive. enterLive still applies its 1 s tap filter.
     */
    public void hasDeduction(int position, List<LessonBean> data,boolean isGoLive) {

        if ((ClassHourConfig.getClassHour() - data.get(position).getClassHour()) >= 0){
            ToastUtils.ToastStr(getContext(),"购买成功");
            if (isGoLive){
                enterLive(position, data);
            }else {
                getReplayUrl(position, data);
            }
        }else {
            //课时不足，弹出充值界面
            getView().showRecharge(position, data);
        }

    }

    /**
     * Removes pending delayed dismissals; the next enterLive creates a fresh handler.
     */
    public void remoeHandle() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * Holds the presenter through a weak reference, so queued work does not keep it reachable;
     * handleMessage dismisses loading only while the presenter still exists.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FragmentStudyPeersenter> activityWeakReference;

        public MyHandler(FragmentStudyPeersenter mainActivity) {
            activityWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityWeakReference.get() == null) {
                return;
            }
            activityWeakReference.get().dismissLoading();
        }
    }
}
