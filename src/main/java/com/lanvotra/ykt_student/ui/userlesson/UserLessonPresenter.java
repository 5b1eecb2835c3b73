/*
 * Pages the user's lesson list with a server cursor and routes each lesson tap to live entry,
 * replay, subscription or a payment prompt. The view supplies the position and list, and the
 * presenter reads the lesson's paid flag and class-hour cost. It compares that cost with the
 * class-hour balance in ClassHourConfig and calls back into IUserLessonView. Refresh and load-more
 * share one request method and the fields lastId, isFrist and mRefreshLayout. onRefresh or
 * onLoadMore must set those fields before each request.
 */
package com.lanvotra.ykt_student.ui.userlesson;

import com.lanvotra.ykt.common.base.BasePresenter;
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
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class UserLessonPresenter extends BasePresenter<UserLessonModel, IUserLessonView> {

    /**
     * Tag handed to the view's onError so the activity can tell subscribe failures apart and show
     * their message.
     */
    public static final String ERROR_SUB = "subScribe";
    /**
     * Sent as a string in the request body, asking for eight lessons per page.
     */
    private String pageSize = "8";
    /**
     * Server cursor for the next page: null on the first start, empty after a refresh, and
     * otherwise the value returned with the previous page.
     */
    private String lastId;
    /**
     * Cursor held before the last refresh, put back if that refresh fails.
     */
    private String lastIdBeforeRefresh;
    /**
     * Null until the first refresh or load-more, so the initial load from start() has no indicator
     * to finish.
     */
    RefreshLayout mRefreshLayout;
    /**
     * Decides whether a response replaces the list and ends a refresh, or is appended and ends a
     * load-more. It starts true so the first page replaces the empty adapter list.
     */
    private boolean isFrist = true;

    @Override
    protected UserLessonModel createModule() {
        return new UserLessonModel();
    }

    @Override
    public void start() {
        getMyCourseList();
    }

    private void getMyCourseList() {
        MyCourseBody body = new MyCourseBody();
        body.setLastId(lastId);
        body.setPageSize(pageSize);
        getModule().myCourseList(new MyCourseCallBack<BaseResponse<List<LessonBean>>>() {

            @Override
            public void success(BaseResponse<List<LessonBean>> data) {
                // The flag is read when the response arrives, not when the request was sent, so a
                // refresh and a load-more in flight together are both handled by whichever mode
                // was set last.
                if (isFrist) {
                    getView().setNewData(data.getData());
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh();
                    }
                } else {
                    if (data.getData() != null) {
                        getView().addData(data.getData());
                    }
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore();
                    }
                }
                // The cursor advances only on success, so a failed load-more leaves lastId
                // unchanged and the next attempt asks for the same page.
                lastId = data.getLastId();
            }

            @Override
            public void error(int code, String msg) {
                if (isFrist) {
                    // Puts back the cursor saved by onRefresh, so a failed refresh does not lose
                    // the position the displayed list had reached.
                    lastId = lastIdBeforeRefresh;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishRefresh(false);
                    }
                } else {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.finishLoadMore(false);
                    }
                }
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }

    public void onRefresh(RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        lastIdBeforeRefresh = lastId;
        // An empty cursor asks the server for the first page again.
        lastId = "";
        isFrist = true;
        getMyCourseList();
    }

    public void onLoadMore(List<LessonBean> lists, RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        isFrist = false;
        getMyCourseList();
    }

    public void goLive(int position, List<LessonBean> list) {
        getView().goLive(position, list);
    }

    public void onAppointment(int position, List<LessonBean> lists) {
        // The bean is read now for its live id, and the list is read again by position when the
        // response arrives, so the row is assumed to stay at the same index.
        LessonBean bean = lists.get(position);
        Subscribebody subscribebody = new Subscribebody();
        subscribebody.setLiveId(bean.getLiveId());
        getModule().subScribe(new LiveCallBack<Object>() {
            @Override
            public void success(Object data) {
                // On success the appointment dialog opens and the row is redrawn to show the
                // subscription.
                getView().onAppointment(lists.get(position));
                getView().updateItem(position);
            }

            @Override
            public void error(int code, String msg) {
                getView().onError(ERROR_SUB, msg);
                RequestCodeUtil.code(getContext(), code);
            }
        }, subscribebody);
    }

    public void itemClick(int position, List<LessonBean> lists) {
        getView().itemClick(lists.get(position));
    }

    public void enterLive(int position, List<LessonBean> lists) {
        LessonBean bean = lists.get(position);
        LiveInBody body = new LiveInBody();
        body.setLiveId(bean.getLiveId());
        // Each branch of the callback dismisses the loading indicator opened here.
        showLoading();
        getModule().enterLive(new LiveInputCallBack<LiveInBean>() {
            @Override
            public void success(LiveInBean data) {
                getView().enterLive(data);
                // Lessons that cost class hours are marked paid once entry succeeds; for free
                // lessons (class hour 0) the row is left unchanged.
                if (lists.get(position).getClassHour() != 0) {
                    getView().paid(position);
                }
                dismissLoading();
            }

            @Override
            public void error(int code, String message) {
                dismissLoading();
                // These server codes redraw the row in the matching lesson state, for example
                // 10035 turns it into the shelved state. Code 10016 skips the generic handler, and
                // every other code goes to RequestCodeUtil, but each case still shows the server
                // message.
                if (code == 10034) {
                    getView().updateView(position, LessonState.STATE_CANCEL);
                } else if (code == 10035) {
                    getView().updateView(position, LessonState.STATE_SHELVES);
                } else if (code == 10036) {
                    getView().updateView(position, LessonState.STATE_REPLAY);
                } else if (code == 10038) {
                    getView().updateView(position, LessonState.STATE_NO_REPLAY);
                } else if (code != 10016) {
                    RequestCodeUtil.code(getContext(), code);

                }
                ToastUtils.ToastStr(getContext(), message);
            }
        }, body);
    }

    /**
     * A paid lesson (hasPay 1) enters live directly. An unpaid free lesson goes through
     * showFreePay, which also ends in enterLive. An unpaid priced lesson opens the deduction
     * dialog, and the balance is checked later in hasDeduction.
     */
    public void hasPayGoLive(int position, List<LessonBean> lessonBeans) {
        LessonBean bean = lessonBeans.get(position);
        if (bean.getHasPay() == 1) {
            goLive(position, lessonBeans);
        } else {
            if (bean.getClassHour() == 0) {
                getView().showFreePay(position, lessonBeans, true);
                return;
            }
            getView().showPay(position, lessonBeans, true);
        }
    }

    public void hasPaySeeReplay(int position, List<LessonBean> lessonBeans) {
        LessonBean bean = lessonBeans.get(position);
        if (bean.getHasPay() == 1) {
            getReplayUrl(position, lessonBeans);
        } else {
            if (bean.getClassHour() == 0) {
                getView().showFreePay(position, lessonBeans, false);
                return;
            }
            // Unlike the live path, the balance is checked before the dialog. With a balance of 5
            // and a cost of 3, hour is 2 and the pay dialog opens. With a balance of 2, hour is -1
            // and the recharge prompt opens instead. An equal balance counts as enough.
            int hour = ClassHourConfig.getClassHour() - bean.getClassHour();
            if (hour >= 0) {
                getView().showPay(position, lessonBeans, false);
            } else {
                getView().showRecharge(position, lessonBeans);
            }
        }
    }

    /**
     * Shared by paid replays, free replays and confirmed deductions; on success it opens the
     * replay screen and marks priced lessons paid.
     */
    public void getReplayUrl(int position, List<LessonBean> lessonBeans) {
        showLoading();
        ReplayUrlBody body = new ReplayUrlBody();
        body.setLiveId(lessonBeans.get(position).getLiveId());
        getModule().getReplayUrl(new LiveCallBack<String>() {
            @Override
            public void success(String data) {
                getView().seeReplay(data, lessonBeans.get(position));
                if (lessonBeans.get(position).getClassHour() != 0) {
                    getView().paid(position);
                }
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
                dismissLoading();
            }
        }, body);
    }

    /**
     * Repeats the balance check after confirmation because the live path reaches here without
     * checking first. The success toast appears before the live or replay request is sent, and
     * nothing in this method changes the ClassHourConfig balance.
     */
    public void hasDeduction(int position, List<LessonBean> lessonBeans, boolean islive) {
        int hour = ClassHourConfig.getClassHour() - lessonBeans.get(position).getClassHour();
        if (hour >= 0) {
            ToastUtils.ToastStr(getContext(), "购买成功");
            if (islive) {
                enterLive(position, lessonBeans);
            } else {
                getReplayUrl(position, lessonBeans);
            }
        } else {
            getView().showRecharge(position, lessonBeans);
        }
    }
}
