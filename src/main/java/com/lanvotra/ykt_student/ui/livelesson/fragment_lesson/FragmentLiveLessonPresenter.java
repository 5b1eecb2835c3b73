/*
 * Handles the lesson-list fragment: it pages lessons by a lastId cursor, subscribes to lessons,
 * and gates live entry and replays on payment. Paid lessons go straight through; otherwise the
 * view shows a free or paid prompt, and hasDeduction then checks the class-hour balance in
 * ClassHourConfig before entering or fetching the replay. Opening a live room needs the X5 web
 * core, so entry may wait for its install. After live entry, loading hides 3 seconds later through
 * the handler.
 */
package com.lanvotra.ykt_student.ui.livelesson.fragment_lesson;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.ReplayUrlBody;
import com.lanvotra.ykt_student.requestbody.Subscribebody;
import com.lanvotra.ykt_student.ui.advertising.AdverteActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.DateTimeUtil;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.tyic.TYICManager;
import com.tencent.tyic.tbs.listener.TbsInstallListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class FragmentLiveLessonPresenter extends BasePresenter<FragmentLiveLessonModel, IFragmentLiveLessonView> {

    public static final String ERROR_SUB = "subScribe";
    /**
     * Paging cursor from the last successful list response; sent with load-more requests and
     * cleared on refresh.
     */
    private String lastId;
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    private String pageSize = "8";
    RefreshLayout mRefreshLayout;
    /**
     * True for a refresh and false for load-more; it decides whether results replace or append and
     * which layout animation is finished.
     */
    private boolean isFrist = true;
    private MyHandler handler;
    /**
     * Registered with TYICManager at most once; later waits reuse it, and it reads whichever
     * pendingLiveIn is current.
     */
    private TbsInstallListener x5Listener;
    /**
     * Entry waiting for the X5 install; a newer entry overwrites an older one, so only the latest
     * is opened.
     */
    private LiveInBean pendingLiveIn;
    private long clickTime = 0;
    @Override
    protected FragmentLiveLessonModel createModule() {
        return new FragmentLiveLessonModel();
    }

    @Override
    public void start() {
    }


    public void getLessonList(LessonBody body) {
        getModule().getLessonList(new LiveCallBack<BaseResponse<List<LessonBean>>>() {

            @Override
            public void success(BaseResponse<List<LessonBean>> data) {
                LiveDataBus.getInstance().with("loading", String.class).postValue("hide");
                if (isFrist) {
                    getView().setNewData(data.getData());
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishRefresh();
                } else {
                    getView().addData(data.getData());
                    if (mRefreshLayout != null)
                        mRefreshLayout.finishLoadMore();
                }
                // The cursor is stored after every success, so the next load-more continues after
                // this page.
                lastId = data.getLastId();

            }

            @Override
            public void error(int result, String msg) {
                LiveDataBus.getInstance().with("loading", String.class).postValue("hide");
                // A failed refresh restores the cursor saved by onRefresh, so load-more can still
                // continue from the earlier page.
                if (isFrist)
                    lastId = lastIdBeforeRefresh;
                getView().onError(ERROR_SUB, msg);
                RequestCodeUtil.code(getContext(), result);
            }
        }, body);
    }


    public void onRefresh(LessonBody body, RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // The cursor is saved before it is cleared, so a failed refresh can restore it.
        lastIdBeforeRefresh = lastId;
        lastId = "";
        isFrist = true;
        // Rewrites the body's start time from yyyyMMdd to yyyy-MM-dd in place before sending.
        body.setStartTime(DateTimeUtil.StringToDate(body.getStartTime(), "yyyyMMdd", "yyyy-MM-dd"));
        getLessonList(body);
    }

    public void onLoadMore(LessonBody body, List<LessonBean> mLessonBeans, RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // With an empty current list, the body is sent without reformatting the start time or
        // attaching the cursor; otherwise both are applied.
        if (mLessonBeans == null || mLessonBeans.size() == 0) {
            isFrist = false;
            getLessonList(body);
        } else {
            isFrist = false;
            body.setStartTime(DateTimeUtil.StringToDate(body.getStartTime(), "yyyyMMdd", "yyyy-MM-dd"));
            body.setLastId(lastId);
            getLessonList(body);
        }
    }


    public void goLive(int position, List<LessonBean> lessonBeans) {
        getView().goLive(position,lessonBeans);
    }

    /**
     * A lesson without a live id returns before loading is shown. On success the view receives the
     * subscribed lesson and redraws that row.
     */
    public void onAppointment(int position, List<LessonBean> lessonBeans) {
        LessonBean lessonBean = lessonBeans.get(position);
        Subscribebody subscribebody = new Subscribebody();
        if (TextUtils.isEmpty(lessonBean.getLiveId())) {
            return;
        }
        subscribebody.setLiveId(lessonBean.getLiveId());
        showLoading();
        getModule().subScribe(new LiveCallBack<Object>() {
            @Override
            public void success(Object data) {
                getView().onAppointment(lessonBeans.get(position));
                getView().updateItem(position);
                dismissLoading();
            }

            @Override
            public void error(int result, String msg) {
                getView().onError(ERROR_SUB, msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(), result);
            }
        }, subscribebody);


    }


    public void itemClick(int position, List<LessonBean> lessonBeans) {

        getView().itemClick(lessonBeans.get(position));
    }


    public void enterLive(int position, List<LessonBean> lessonBeans) {
        // One-second debounce: calls at 0 ms and 600 ms enter once, while a call at 1200 ms goes
        // through.
        if(System.currentTimeMillis()-clickTime<1000){
            return;
        }
        clickTime = System.currentTimeMillis();
        if (handler == null) {
            handler = new MyHandler(this);
        }
        showLoading();
        LessonBean liveLessonBean = lessonBeans.get(position);
        LiveInBody body = new LiveInBody();
        if (TextUtils.isEmpty(liveLessonBean.getLiveId())) {
            dismissLoading();
            return;
        }
        body.setLiveId(liveLessonBean.getLiveId());

        getModule().enterLive(new LiveInputCallBack<LiveInBean>() {

            @Override
            public void success(LiveInBean data) {

                // Without the ad animation, the live room opens once the X5 core is ready; with
                // it, the advertising screen starts instead, with the live id under "liveid".
                if (!data.isPlayAnimation()) {
                    initX5WebView(data);
                } else {
                    //跳转到广告页
                    Bundle bundle = new Bundle();
                    bundle.putString("liveid",liveLessonBean.getLiveId());
                    ActivityUtil.startActivity(getContext(), AdverteActivity.class,bundle);
                }

                // A lesson with a non-zero class-hour cost is reported as paid after a successful
                // entry.
                if (lessonBeans.get(position).getClassHour() != 0) {
                    getView().paid(position);
                }
                LiveDataBus.getInstance().with("live_feedback", String.class).postValue(liveLessonBean.getLiveId());
                // The handler field is read when the response arrives: if remoeHandle cleared it,
                // loading hides at once; otherwise it hides 3000 ms later.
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
            public void error(int result, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(), result);
            }
        }, body);
    }


    public void initX5WebView(LiveInBean inBean) {
        TYICManager instance = TYICManager.getInstance();
        // If the core is ready the view enters at once; otherwise the install starts and the entry
        // waits in pendingLiveIn.
        if (instance.isX5InstallSuccess()) {
            getView().enterLive(inBean);
        } else {
            instance.initX5Core();
            pendingLiveIn = inBean;
            if (x5Listener != null)
                return;
            instance.addX5Listener(x5Listener = new TbsInstallListener() {
                @Override
                public void onInstallFinish() {
                    // Taking and clearing the pending entry means a later install callback with
                    // nothing pending does nothing.
                    LiveInBean bean = pendingLiveIn;
                    pendingLiveIn = null;
                    if (bean != null)
                        getView().enterLive(bean);
                }

                @Override
                public void onDownloadFinish() {

                }

                @Override
                public void onProgress(int per, int fileSize) {
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    LogUtil.e(errMsg);
                    ToastUtils.ToastStr(getContext(), errMsg);
                }
            });
        }
    }

    /**
     * An already-paid lesson (hasPay 1) enters directly. Otherwise a free lesson gets the free
     * prompt and any other the pay prompt, both with isLive true, and the balance is checked later
     * in hasDeduction.
     */
    public void hasPayGoLive(int position, List<LessonBean> lessonBeans) {
        LessonBean lessonBean = lessonBeans.get(position);
        if (lessonBean.getHasPay() == 1) {
            goLive(position, lessonBeans);
        } else if (lessonBean.getClassHour() == 0) {
            getView().showFreePay(position, lessonBeans, true);
        } else {
            getView().showPay(position, lessonBeans, true);
        }
    }

    public void hasPaySeeReplay(int position, List<LessonBean> lessonBeans) {
        LessonBean lessonBean = lessonBeans.get(position);
        if (lessonBean.getHasPay() == 1) {
            getReplayUrl(position, lessonBeans);
        } else if (lessonBean.getClassHour() == 0) {
            getView().showFreePay(position, lessonBeans, false);
        } else {
            //判断课时时候是否充足
            int classHour = ClassHourConfig.getClassHour();

            // Example: 3 hours left and a 2-hour lesson give 3 - 2 = 1, which shows the pay
            // prompt; 1 hour left gives -1, which shows recharge.
            if (classHour - lessonBean.getClassHour() >= 0) {
                getView().showPay(position, lessonBeans, false);
            } else {
                getView().showRecharge(position, lessonBeans);
            }
        }
    }

    /**
     * Passes the replay URL to the view and marks non-free lessons as paid; errors only show a
     * toast.
     */
    public void getReplayUrl(int postion, List<LessonBean> lessonBeans) {
        showLoading();
        ReplayUrlBody body = new ReplayUrlBody();
        body.setLiveId(lessonBeans.get(postion).getLiveId());
        getModule().getReplayUrl(new LiveCallBack<String>() {
            @Override
            public void success(String data) {
                getView().seeReplay(data, lessonBeans.get(postion));
                if (lessonBeans.get(postion).getClassHour() != 0) {
                    getView().paid(postion);
                }
                dismissLoading();
            }

            @Override
            public void error(int result, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
                dismissLoading();
            }
        }, body);
    }

    /**
     * Runs after a purchase is confirmed: if the stored balance covers the cost, it toasts success
     * and continues to live entry or replay according to isLive; otherwise it shows recharge.
     */
    public void hasDeduction(int position, List<LessonBean> lessonBeans, boolean isLive) {
        int classHour = ClassHourConfig.getClassHour();
        if (classHour - lessonBeans.get(position).getClassHour() >= 0) {
            ToastUtils.ToastStr(getContext(), "购买成功");
            if (isLive) {
                enterLive(position, lessonBeans);
            } else {
                getReplayUrl(position, lessonBeans);
            }
        } else {
            getView().showRecharge(position, lessonBeans);
        }
    }

    /**
     * Drops pending delayed dismissals and clears the handler; enterLive recreates it on next use.
     */
    public void remoeHandle() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Holds the presenter weakly so queued messages don't keep it alive, and dismisses loading
     * only while the presenter is still reachable.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FragmentLiveLessonPresenter> activityWeakReference;

        public MyHandler(FragmentLiveLessonPresenter activity) {
            activityWeakReference = new WeakReference<FragmentLiveLessonPresenter>(activity);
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
