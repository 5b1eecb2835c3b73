/*
 * Drives the live-lesson schedule screen. start() requests schedule dates for the grade saved in
 * SettingConfig. The first returned date then triggers a subject request, and once both stages
 * succeed that date is posted on the "live_lesson" LiveDataBus channel. start() also loads
 * user-centre data to show study time and to store the remaining class hours in ClassHourConfig,
 * which the lesson-list presenter reads for balance checks. setLiveId() and unRegisterReceiver()
 * do nothing until registerReceiver() has created the receiver.
 */
package com.lanvotra.ykt_student.ui.livelesson;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.base.utils.LogUtil;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.MoreDataBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.receiver.EvaluateReceiver;
import com.lanvotra.ykt_student.requestbody.LiveSubjectBody;
import com.lanvotra.ykt_student.requestbody.NearDayLiveInfoBody;
import com.lanvotra.ykt_student.utils.DateTimeUtil;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;

import java.util.List;

public class LiveLessonPresenter extends BasePresenter<LiveLessonModel, ILiveLessonView> {


    EvaluateReceiver evaluateReceiver;
    LocalBroadcastManager localBroadcastManager;
    /**
     * Date the subject list was last requested for; getDate sets it to the first entry of the
     * returned list.
     */
    MoreDataBean setlectedDate;
    /**
     * Subjects from the last non-empty subject response, handed to the view together with their
     * names.
     */
    List<SubjectBean> mSubjectBeans;

    @Override
    protected LiveLessonModel createModule() {
        return new LiveLessonModel();
    }

    @Override
    public void start() {

        // With no saved grade, an empty id is sent instead of skipping the request.
        GradeBean grade = SettingConfig.getGrade();
        if (grade != null) {
            getDate(grade.getGradeId());
        } else {
            getDate("");
        }
        getStudyTime();
    }


    /**
     * On success this updates the study-time view and persists the remaining class hours, which
     * FragmentLiveLessonPresenter compares against lesson prices; a null payload only hides the
     * loading indicator.
     */
    public void getStudyTime() {
        getModule().getUserCenterMsg(new UserCenterCallBack<User>() {
            @Override
            public void success(User data) {
                dismissLoading();
                if (data == null) {
                    return;
                }
                getView().updateStudyTimeView(data);
                ClassHourConfig.saveClassHour(data.getRemainClassHour());
            }

            @Override
            public void error(int result, String msg) {
                getView().onError("error", msg);
                RequestCodeUtil.code(getContext(), result);
            }
        });
    }


    /**
     * 获取课表时间日期
     *
     * @param gradeId
     */
    public void getDate(String gradeId) {
        // The loading indicator stays up across both requests and is hidden on an empty or failed
        // date response, or when the subject request finishes.
        showLoading();

        NearDayLiveInfoBody body = new NearDayLiveInfoBody();
        body.setGradeId(gradeId);
        getModule().getNearDayLiveInfo(new LiveCallBack<List<MoreDataBean>>() {

            @Override
            public void success(List<MoreDataBean> data) {
                if (data != null && !data.isEmpty()) {
                    mRequestDate = true;
                    getView().setDateTitle(data);
                    // Only the first date seeds the subject request, and the grade is read again
                    // from SettingConfig here instead of reusing the gradeId argument.
                    setlectedDate = data.get(0);
                    GradeBean grade = SettingConfig.getGrade();
                    getSubjectList(grade != null ? grade.getGradeId() : "", setlectedDate.getDateTime());
                } else {
                    mRequestDate = false;
                    dismissLoading();
                }
            }

            @Override
            public void error(int result, String msg) {
                dismissLoading();
                mRequestDate = false;
                getView().onError("error", msg);
                RequestCodeUtil.code(getContext(), result);
            }
        }, body);
    }

    /**
     * Each flag is set true only after a non-empty successful response of its stage and false on
     * empty or error; both must be true for the date to be posted.
     */
    boolean mRequestDate;
    boolean mRequestSubject;

    /**
     * Always hides the loading indicator, then posts dateTime to "live_lesson" only when both the
     * date and subject stages succeeded.
     */
    private void startRequestLessonList(String dateTime) {
        dismissLoading();
        if (mRequestDate && mRequestSubject) {
            LiveDataBus.getInstance().with("live_lesson", String.class).postValue(dateTime);
        }
    }


    /**
     * 获取课表学科列表
     *
     * @param gradeId
     * @param dateTime
     */
    public void getSubjectList(String gradeId, String dateTime) {
        LiveSubjectBody body = new LiveSubjectBody();
        body.setGradeId(gradeId);
        // Schedule dates arrive as yyyyMMdd but the subject request takes yyyy-MM-dd, so the value
        // is reformatted here.
        body.setStartTime(DateTimeUtil.StringToDate(dateTime, "yyyyMMdd", "yyyy-MM-dd"));

        getModule().getLiveSubjectList(new LiveCallBack<List<SubjectBean>>() {
            @Override
            public void success(List<SubjectBean> data) {

                //将服务器返回的数据转化为标签列表
                if (data != null && data.size() > 0) {
                    mSubjectBeans = data;
                    // Names are copied in list order, so arr[i] labels mSubjectBeans.get(i).
                    String[] arr = new String[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        arr[i] = data.get(i).getSubjectName();
                    }
                    getView().setSubjectList(arr, mSubjectBeans);
                    mRequestSubject = true;
                    startRequestLessonList(dateTime);
                } else {
                    // An empty subject list shows the empty view and leaves the flag false, so no
                    // date is posted.
                    getView().setEmpty();
                    dismissLoading();
                    mRequestSubject = false;
                }
            }

            @Override
            public void error(int result, String msg) {
                dismissLoading();
                mRequestSubject = false;
                LogUtil.e(msg);
                getView().onError("error", msg);
                getView().setEmpty();
            }
        }, body);
    }


    public void selectRightData() {
        getView().selectRightData();
    }

    public void selectLeftData() {
        getView().selectLeftData();
    }

    public void selectMoreDate() {
        getView().selectMoreDate();
    }

    public void registerReceiver() {
        // unRegisterReceiver only unregisters the instance held in this field.
        evaluateReceiver = new EvaluateReceiver();
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        // Listens only for the "action_live_evaluation" action on the app-local broadcast manager.
        intentFilter.addAction("action_live_evaluation");
        localBroadcastManager.registerReceiver(evaluateReceiver, intentFilter);
    }

    public void unRegisterReceiver() {
        if (localBroadcastManager != null && evaluateReceiver != null) {
            localBroadcastManager.unregisterReceiver(evaluateReceiver);
        }
    }

    public void setLiveId(String liveId) {
        if (evaluateReceiver != null) {
            evaluateReceiver.setLiveId(liveId);
        }
    }
}
