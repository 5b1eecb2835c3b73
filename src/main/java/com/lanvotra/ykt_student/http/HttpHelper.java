/*
 * Wraps each backend endpoint of the student app in a method that takes a typed listener, gets a
 * service proxy from RetrofitManager, enqueues the request and relays the outcome. Most calls go
 * to UserService; the homework calls go to HomeWorkService and teacher details go to
 * TeacherService. Results return through an anonymous MyRetrofitCallback or MyLoadMoreCallback,
 * whose success and failed overrides forward to the listener's success or error. The helper keeps
 * no request state of its own: its only field is the lazily created singleton, and its methods
 * need no calling order among themselves.
 */
package com.lanvotra.ykt_student.http;

import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.MyRetrofitCallback;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt.common.network.RetrofitManager;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.bean.AttentionBean;
import com.lanvotra.ykt_student.bean.ConsumeBean;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.HomeworkBean;
import com.lanvotra.ykt_student.bean.HomeworkResultBean;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LessonDetailBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.LoginBannerBean;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.bean.MoreDataBean;
import com.lanvotra.ykt_student.bean.ParentBean;
import com.lanvotra.ykt_student.bean.PrePayBean;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.lanvotra.ykt_student.bean.PurchaseBean;
import com.lanvotra.ykt_student.bean.QueryCodeBean;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.RecommendTeacherBean;
import com.lanvotra.ykt_student.bean.SchoolBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.bean.UserMessageBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.callback.ConsumeCallback;
import com.lanvotra.ykt_student.callback.GradeCallBack;
import com.lanvotra.ykt_student.callback.HomeWorkCallBack;
import com.lanvotra.ykt_student.callback.LessonDetailCallBack;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.callback.LoginCallBack;
import com.lanvotra.ykt_student.callback.LogoutCallBack;
import com.lanvotra.ykt_student.callback.MessageCallBack;
import com.lanvotra.ykt_student.callback.MyCourseCallBack;
import com.lanvotra.ykt_student.callback.MyLoadMoreCallback;
import com.lanvotra.ykt_student.callback.ParentCallBack;
import com.lanvotra.ykt_student.callback.PublishQuestionCallBack;
import com.lanvotra.ykt_student.callback.QueryIsUsedOfStudentCodeCallBack;
import com.lanvotra.ykt_student.callback.QuestionRecordCallBack;
import com.lanvotra.ykt_student.callback.RechargeCallBack;
import com.lanvotra.ykt_student.callback.RecommendTeacherCallBack;
import com.lanvotra.ykt_student.callback.ReplayCallBack;
import com.lanvotra.ykt_student.callback.TeacherDetailCallBack;
import com.lanvotra.ykt_student.callback.UpdateUserMsgCallBack;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.callback.UserMessageCallBack;
import com.lanvotra.ykt_student.callback.VersionCallBack;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.AttentionListBody;
import com.lanvotra.ykt_student.requestbody.ConsumBody;
import com.lanvotra.ykt_student.requestbody.GuestBody;
import com.lanvotra.ykt_student.requestbody.HomeWorkBody;
import com.lanvotra.ykt_student.requestbody.HomeWorkConfirmBody;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.requestbody.LessonDetailBody;
import com.lanvotra.ykt_student.requestbody.LiveFeedBack;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.LiveSubjectBody;
import com.lanvotra.ykt_student.requestbody.LoginBody;
import com.lanvotra.ykt_student.requestbody.LoginProvinceTimeBody;
import com.lanvotra.ykt_student.requestbody.MessageBody;
import com.lanvotra.ykt_student.requestbody.MessageReadBody;
import com.lanvotra.ykt_student.requestbody.MoreDataBody;
import com.lanvotra.ykt_student.requestbody.MyCourseBody;
import com.lanvotra.ykt_student.requestbody.NearDayLiveInfoBody;
import com.lanvotra.ykt_student.requestbody.OnLineUserBody;
import com.lanvotra.ykt_student.requestbody.PrepayBody;
import com.lanvotra.ykt_student.requestbody.ProvinceBody;
import com.lanvotra.ykt_student.requestbody.PurchaseBody;
import com.lanvotra.ykt_student.requestbody.QueryIsUsedOfStudentCodeBody;
import com.lanvotra.ykt_student.requestbody.QuestionDetailBody;
import com.lanvotra.ykt_student.requestbody.QuestionLikeStateBody;
import com.lanvotra.ykt_student.requestbody.QuestionRecordBody;
import com.lanvotra.ykt_student.requestbody.RechargeTeacherBody;
import com.lanvotra.ykt_student.requestbody.RecommendTeacherBody;
import com.lanvotra.ykt_student.requestbody.ReplayTimeBody;
import com.lanvotra.ykt_student.requestbody.ReplayUrlBody;
import com.lanvotra.ykt_student.requestbody.SendCodeBody;
import com.lanvotra.ykt_student.requestbody.ShareBody;
import com.lanvotra.ykt_student.requestbody.SmsLoginBody;
import com.lanvotra.ykt_student.requestbody.SubjectBody;
import com.lanvotra.ykt_student.requestbody.Subscribebody;
import com.lanvotra.ykt_student.requestbody.TeacherDetailsBody;
import com.lanvotra.ykt_student.requestbody.UpdateUserMsgBody;
import com.lanvotra.ykt_student.requestbody.UserMessageBody;
import com.lanvotra.ykt_student.requestbody.WakeAppBody;
import com.lanvotra.ykt_student.services.HomeWorkService;
import com.lanvotra.ykt_student.services.TeacherService;
import com.lanvotra.ykt_student.services.UserService;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpHelper {
    /**
     * Holds the single shared helper. It stays null until the first getInstance call and is never
     * reset afterward.
     */
    private static HttpHelper instance;

    /**
     * Private, so getInstance is the only way to obtain a helper, which keeps one instance per
     * process.
     */
    private HttpHelper() {
    }

    /**
     * Returns the lazily built singleton. The outer null check avoids taking the lock once the
     * instance exists. The inner check runs under the class lock and stops a thread that was
     * waiting on the lock from building a second helper after the first thread finished.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper();
                }
            }
        }
        return instance;
    }


    /**
     * The only method that assembles its own request body: it copies account and password into a
     * new LoginBody and sends it. Unlike every other method here, the listener comes last in the
     * parameter list. The request is enqueued, so this returns at once and the listener hears the
     * outcome later.
     */
    public void login(String account, String password, final LoginCallBack<User> userLoginCallBack) {
        LoginBody body = new LoginBody();
        body.setAccount(account);
        body.setPassword(password);
        // createRs is asked for a UserService proxy on every call, because this class keeps no
        // proxy between requests. enqueue hands the request to Retrofit's asynchronous path.
        RetrofitManager.getInstance().createRs(UserService.class).login(body).enqueue(new MyRetrofitCallback<User>() {
            @Override
            protected void success(User bean) {
                // The listener is captured as a final variable. If it was null, the
                // NullPointerException appears here when the response arrives, not when login is
                // called.
                userLoginCallBack.success(bean);
            }

            @Override
            protected void failed(int code, String msg) {
                // Failures reach the listener as the numeric code and message that
                // MyRetrofitCallback supplies. Nothing is translated or retried in this class.
                userLoginCallBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches the subject list filtered by the given SubjectBody. The one-argument overload
     * further down fetches subjects with no body through a different service method.
     */
    public void getSubjectList(final LiveCallBack<List<SubjectBean>> callBack, SubjectBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getSubjectList(body).enqueue(new MyRetrofitCallback<List<SubjectBean>>() {
            @Override
            protected void success(List<SubjectBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Has the same result type as getSubjectList, but sends a LiveSubjectBody to the live subject
     * endpoint.
     */
    public void getLiveSubjectList(final LiveCallBack<List<SubjectBean>> callBack, LiveSubjectBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getLiveSubjectList(body).enqueue(new MyRetrofitCallback<List<SubjectBean>>() {
            @Override
            protected void success(List<SubjectBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches MoreDataBean items for the criteria in MoreDataBody and passes the list through
     * unchanged.
     */
    public void getMoreData(final LiveCallBack<List<MoreDataBean>> callBack, MoreDataBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getMoreData(body).enqueue(new MyRetrofitCallback<List<MoreDataBean>>() {
            @Override
            protected void success(List<MoreDataBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Returns MoreDataBean items like getMoreData, but from the near-day live info endpoint, so
     * both results share one item type.
     */
    public void getNearDayLiveInfo(final LiveCallBack<List<MoreDataBean>> callBack, NearDayLiveInfoBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getNearDayLiveInfo(body).enqueue(new MyRetrofitCallback<List<MoreDataBean>>() {
            @Override
            protected void success(List<MoreDataBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends LiveInBody to the enter-live endpoint and relays the single LiveInBean result.
     * getMessageLiveReady sends the same body type in a separate request.
     */
    public void enterLive(final LiveInputCallBack<LiveInBean> callBack, LiveInBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).enterLive(body).enqueue(new MyRetrofitCallback<LiveInBean>() {
            @Override
            protected void success(LiveInBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Paged variant. MyLoadMoreCallback is typed with the list, yet its success receives the whole
     * BaseResponse around it. The listener therefore gets the envelope with the lesson list inside
     * and can read its other fields.
     */
    public void getLessonList(final LiveCallBack<BaseResponse<List<LessonBean>>> callBack, LessonBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getLessonList(body).enqueue(new MyLoadMoreCallback<List<LessonBean>>() {
            @Override
            protected void success(BaseResponse<List<LessonBean>> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Uses the raw MyRetrofitCallback, so the payload arrives as a plain Object with no generic
     * type check. The listener is typed LiveCallBack<Object> to match.
     */
    public void subScribe(final LiveCallBack<Object> callBack, Subscribebody subscribebody) {
        RetrofitManager.getInstance().createRs(UserService.class).subscribe(subscribebody).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends no body, so the grade list request carries no parameters from the caller.
     * getUpdateMsgGradeList fetches grades from another endpoint using a RequestBody the caller
     * builds.
     */
    public void getGradeList(final GradeCallBack<List<GradeBean>> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getGradeList().enqueue(new MyRetrofitCallback<List<GradeBean>>() {
            @Override
            protected void success(List<GradeBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Paged message list. As with the other MyLoadMoreCallback methods, success receives
     * BaseResponse<List<MessageBean>> whole.
     */
    public void getMessageList(final MessageCallBack<BaseResponse<List<MessageBean>>> callBack, MessageBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getMessageList(body).enqueue(new MyLoadMoreCallback<List<MessageBean>>() {
            @Override
            protected void success(BaseResponse<List<MessageBean>> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Paged course list for MyCourseBody. It uses the same LessonBean envelope as getLessonList;
     * the two differ only in endpoint, body type and listener type.
     */
    public void myCourseList(final MyCourseCallBack<BaseResponse<List<LessonBean>>> callBack, MyCourseBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).myCourseList(body).enqueue(new MyLoadMoreCallback<List<LessonBean>>() {
            @Override
            protected void success(BaseResponse<List<LessonBean>> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches a single LessonDetailBean for the lesson chosen by LessonDetailBody.
     */
    public void getLessonDetail(final LessonDetailCallBack<LessonDetailBean> callBack, LessonDetailBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getLessonDetail(body).enqueue(new MyRetrofitCallback<LessonDetailBean>() {
            @Override
            protected void success(LessonDetailBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends MessageReadBody to the service's messageRead endpoint. The raw callback yields an
     * Object payload, which is why the listener is MessageCallBack<Object>.
     */
    public void messageReade(final MessageCallBack<Object> callBack, MessageReadBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).messageRead(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Paged question history. Its items use the QuestionRecoedBean type that shareList and
     * questionDateil also return.
     */
    public void getQuestionRecord(final QuestionRecordCallBack<BaseResponse<List<QuestionRecoedBean>>> callBack, QuestionRecordBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getQuestionRecord(body).enqueue(new MyLoadMoreCallback<List<QuestionRecoedBean>>() {
            @Override
            protected void success(BaseResponse<List<QuestionRecoedBean>> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends no body. The user-center data comes back as the same User type produced by login,
     * loginGuest, smsLogin and updateUserMessage.
     */
    public void getUserCenterMsg(final UserCenterCallBack<User> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getUserCenterMsg().enqueue(new MyRetrofitCallback<User>() {
            @Override
            protected void success(User data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Takes only a listener, which is used without a type argument. success passes the untyped
     * payload straight on.
     */
    public void logout(final LogoutCallBack callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).logout().enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches recommended teachers for RecommendTeacherBody and relays them as a list.
     */
    public void getRecommendTeacherList(final RecommendTeacherCallBack<List<RecommendTeacherBean>> callBack, RecommendTeacherBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getRecommendTeacherList(body).enqueue(new MyRetrofitCallback<List<RecommendTeacherBean>>() {
            @Override
            protected void success(List<RecommendTeacherBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Takes an okhttp RequestBody instead of a dedicated body class. The caller must therefore
     * build the body, including its media type, before calling.
     */
    public void publishQuestion(final PublishQuestionCallBack callBack, RequestBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).publishQuestion(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends UpdateUserMsgBody and relays an untyped result. This differs from updateUserMessage,
     * which takes a RequestBody and returns a User.
     */
    public void updateUserMsg(final UpdateUserMsgCallBack callBack, UpdateUserMsgBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).updateUserMsg(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Uploads one multipart part. The success payload is a String, which this code names url and
     * hands to the listener unchanged.
     */
    public void fileUpload(final UpdateUserMsgCallBack<String> callBack, MultipartBody.Part file) {
        RetrofitManager.getInstance().createRs(UserService.class).fileUpload(file).enqueue(new MyRetrofitCallback<String>() {
            @Override
            protected void success(String url) {
                callBack.success(url);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Same shape as fileUpload, but posted to the icon endpoint. The caller builds the
     * MultipartBody.Part, including its form field name and file body.
     */
    public void uploadIcon(final UpdateUserMsgCallBack<String> callBack, MultipartBody.Part file) {
        RetrofitManager.getInstance().createRs(UserService.class).uploadIcon(file).enqueue(new MyRetrofitCallback<String>() {
            @Override
            protected void success(String url) {
                callBack.success(url);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Reports replay time through ReplayTimeBody and relays the result untyped.
     */
    public void replayTime(final ReplayCallBack callBack, ReplayTimeBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).replayTime(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Overload of getSubjectList that calls the service's parameterless getSubjectList. Java picks
     * this overload when only the listener is passed.
     */
    public void getSubjectList(final LiveCallBack<List<SubjectBean>> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getSubjectList().enqueue(new MyRetrofitCallback<List<SubjectBean>>() {
            @Override
            protected void success(List<SubjectBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches the AppVersionBean from the server. This method does not compare it with the
     * installed version.
     */
    public void getVersion(final VersionCallBack<AppVersionBean> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getVersion().enqueue(new MyRetrofitCallback<AppVersionBean>() {
            @Override
            protected void success(AppVersionBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Parameterless fetch of the recharge price list, relayed as List<RechargePriceBean>.
     */
    public void getRechargePriceList(final RechargeCallBack<List<RechargePriceBean>> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getRechargePriceList().enqueue(new MyRetrofitCallback<List<RechargePriceBean>>() {
            @Override
            protected void success(List<RechargePriceBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches teachers for the recharge flow, selected by RechargeTeacherBody.
     */
    public void getRechargeTeacherList(final RechargeCallBack<List<RechargeTeacherBean>> callBack, RechargeTeacherBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getRechargeTeacherList(body).enqueue(new MyRetrofitCallback<List<RechargeTeacherBean>>() {
            @Override
            protected void success(List<RechargeTeacherBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Requests a PrePayBean for the values in PrepayBody. Three methods share RechargeCallBack,
     * each with its own type argument.
     */
    public void getPrePay(final RechargeCallBack<PrePayBean> callBack, PrepayBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getPrePay(body).enqueue(new MyRetrofitCallback<PrePayBean>() {
            @Override
            protected void success(PrePayBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }


    /**
     * Paged consumption records, passed to the listener as the full BaseResponse envelope.
     */
    public void getConsumeList(final ConsumeCallback<BaseResponse<List<ConsumeBean>>> callback, ConsumBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getConsumeList(body).enqueue(new MyLoadMoreCallback<List<ConsumeBean>>() {
            @Override
            protected void success(BaseResponse<List<ConsumeBean>> data) {
                callback.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callback.error(code, msg);
            }
        });

    }

    /**
     * Sends AttentionBody through the service method addAtention. The listener is the raw
     * AttentionCallback, so the payload is an untyped Object.
     */
    public void addAttention(final AttentionCallback callback, AttentionBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).addAtention(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callback.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callback.error(code, msg);
            }
        });
    }

    /**
     * Takes the same AttentionBody and raw listener as addAttention, but posts them to
     * cancelAtention.
     */
    public void cancelAtention(final AttentionCallback callback, AttentionBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).cancelAtention(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callback.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callback.error(code, msg);
            }
        });
    }

    /**
     * Paged attention list. Here AttentionCallback is typed with the envelope, while addAttention
     * and cancelAtention use it raw.
     */
    public void getAttentionList(final AttentionCallback<BaseResponse<List<AttentionBean>>> callback, AttentionListBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getAttentionList(body).enqueue(new MyLoadMoreCallback<List<AttentionBean>>() {
            @Override
            protected void success(BaseResponse<List<AttentionBean>> data) {
                callback.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callback.error(code, msg);
            }
        });
    }

    /**
     * Fetches a String for ReplayUrlBody, named url in this code, and relays it unchanged.
     */
    public void getReplayUrl(final LiveCallBack<String> callBack, ReplayUrlBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getReplayUrl(body).enqueue(new MyRetrofitCallback<String>() {
            @Override
            protected void success(String url) {
                callBack.success(url);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends the LiveInBody type from enterLive, but to the message-live-ready endpoint, and relays
     * an untyped result.
     */
    public void getMessageLiveReady(final LiveCallBack<Object> callBack, LiveInBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getMessageLiveReady(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }


    /**
     * Goes through HomeWorkService instead of UserService. The same HomeWorkBody type also drives
     * getHomeWorkResult.
     */
    public void getHomeWork(final HomeWorkCallBack<HomeworkBean> callBack, HomeWorkBody body) {
        RetrofitManager.getInstance().createRs(HomeWorkService.class).getHomeWork(body).enqueue(new MyRetrofitCallback<HomeworkBean>() {
            @Override
            protected void success(HomeworkBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends a whole list of HomeWorkConfirmBody as the request body, so several entries go in one
     * request. An empty or null list is passed on unchecked.
     */
    public void confirmHomeWork(final HomeWorkCallBack<Object> callBack, List<HomeWorkConfirmBody> body) {
        RetrofitManager.getInstance().createRs(HomeWorkService.class).confirmHomeWork(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Result request for the homework chosen by HomeWorkBody, returned as HomeworkResultBean.
     */
    public void getHomeWorkResult(final HomeWorkCallBack<HomeworkResultBean> callBack, HomeWorkBody body) {
        RetrofitManager.getInstance().createRs(HomeWorkService.class).getHomeWorkResult(body).enqueue(new MyRetrofitCallback<HomeworkResultBean>() {
            @Override
            protected void success(HomeworkResultBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Posts a LiveFeedBack body. The listener is typed Object because the raw callback gives no
     * payload type.
     */
    public void sendLiveFeedBack(final LiveCallBack<Object> callBack, LiveFeedBack body) {
        RetrofitManager.getInstance().createRs(UserService.class).sendLiveFeedBack(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Parameterless fetch of login banners, reusing LoginCallBack with a list type argument.
     */
    public void getLoginBannerList(final LoginCallBack<List<LoginBannerBean>> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getLoginBannerList().enqueue(new MyRetrofitCallback<List<LoginBannerBean>>() {
            @Override
            protected void success(List<LoginBannerBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * The only method routed through TeacherService. It returns a TeacherBean for
     * TeacherDetailsBody.
     */
    public void getTeacherDetails(final TeacherDetailCallBack<TeacherBean> callBack, TeacherDetailsBody body) {
        RetrofitManager.getInstance().createRs(TeacherService.class).getTeacherDetails(body).enqueue(new MyRetrofitCallback<TeacherBean>() {
            @Override
            protected void success(TeacherBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends no body and returns a UserMessageBean.
     */
    public void getUserMessage(final UserMessageCallBack<UserMessageBean> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getUserMessage().enqueue(new MyRetrofitCallback<UserMessageBean>() {
            @Override
            protected void success(UserMessageBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches the school list filtered by UserMessageBody. It shares UserMessageCallBack with
     * getUserMessage and updateUserMessage, each with a different type argument.
     */
    public void getSchoolList(final UserMessageCallBack<List<SchoolBean>> callBack, UserMessageBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getSchoolList(body).enqueue(new MyRetrofitCallback<List<SchoolBean>>() {
            @Override
            protected void success(List<SchoolBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Takes a RequestBody the caller builds and returns the User from the response.
     */
    public void updateUserMessage(final UserMessageCallBack<User> callBack, RequestBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).updateUserMessage(body).enqueue(new MyRetrofitCallback<User>() {
            @Override
            protected void success(User data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Province login with ProvinceBody, yielding a ProvinceUserBean. loginWakeApp returns the same
     * type.
     */
    public void loginProvince(final LoginCallBack<ProvinceUserBean> callBack, ProvinceBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).loginProvince(body).enqueue(new MyRetrofitCallback<ProvinceUserBean>() {
            @Override
            protected void success(ProvinceUserBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches grades with a RequestBody the caller builds, unlike getGradeList, which sends
     * nothing.
     */
    public void getUpdateMsgGradeList(final GradeCallBack<List<GradeBean>> callBack, RequestBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getUpdateMsgGradeList(body).enqueue(new MyRetrofitCallback<List<GradeBean>>() {
            @Override
            protected void success(List<GradeBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Parameterless fetch of the parent list, relayed as List<ParentBean>.
     */
    public void getParentList(final ParentCallBack<List<ParentBean>> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).getParentList().enqueue(new MyRetrofitCallback<List<ParentBean>>() {
            @Override
            protected void success(List<ParentBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Checks a student code through QueryIsUsedOfStudentCodeBody. The answer comes back in
     * QueryCodeBean and is not interpreted here.
     */
    public void queryIsUsedOfStudentCode(final QueryIsUsedOfStudentCodeCallBack<QueryCodeBean> callBack, QueryIsUsedOfStudentCodeBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).queryIsUsedOfStudentCode(body).enqueue(new MyRetrofitCallback<QueryCodeBean>() {
            @Override
            protected void success(QueryCodeBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Login from a WakeAppBody, producing the same ProvinceUserBean type as loginProvince.
     */
    public void loginWakeApp(final LoginCallBack<ProvinceUserBean> callBack, WakeAppBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).loginWakeApp(body).enqueue(new MyRetrofitCallback<ProvinceUserBean>() {
            @Override
            protected void success(ProvinceUserBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Guest login with GuestBody, producing a User.
     */
    public void loginGuest(final LoginCallBack<User> callBack, GuestBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).loginGuest(body).enqueue(new MyRetrofitCallback<User>() {
            @Override
            protected void success(User data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends LoginProvinceTimeBody and relays an untyped result.
     */
    public void loginProvinceTime(final LoginCallBack<Object> callBack, LoginProvinceTimeBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).loginProvinceTime(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends OnLineUserBody and relays an untyped result through a LoginCallBack<Object>.
     */
    public void onlineUser(final LoginCallBack<Object> callBack, OnLineUserBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).onlineUser(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * From here on, the listeners are the common RequestCallBack instead of app-specific types.
     * This parameterless request returns a Boolean; a listener that unboxes it would throw if the
     * payload were null.
     */
    public void openQuestion(final RequestCallBack<Boolean> callBack) {
        RetrofitManager.getInstance().createRs(UserService.class).openQuestion().enqueue(new MyRetrofitCallback<Boolean>() {
            @Override
            protected void success(Boolean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches shared questions for ShareBody as a plain list without the envelope, unlike the
     * paged getQuestionRecord.
     */
    public void shareList(final RequestCallBack<List<QuestionRecoedBean>> callBack, ShareBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).shareList(body).enqueue(new MyRetrofitCallback<List<QuestionRecoedBean>>() {
            @Override
            protected void success(List<QuestionRecoedBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Fetches the detail of one question as a QuestionRecoedBean, selected by QuestionDetailBody.
     */
    public void questionDateil(final RequestCallBack<QuestionRecoedBean> callBack, QuestionDetailBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).questionDateil(body).enqueue(new MyRetrofitCallback<QuestionRecoedBean>() {
            @Override
            protected void success(QuestionRecoedBean data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends QuestionLikeStateBody and relays an untyped result.
     */
    public void questionLikeState(final RequestCallBack<Object> callBack, QuestionLikeStateBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).questionLikeState(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends the same SubjectBody as getSubjectList and expects the same result type, but calls the
     * separate questionShareSubject endpoint.
     */
    public void questionShareSubject(final LiveCallBack<List<SubjectBean>> callBack, SubjectBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).questionShareSubject(body).enqueue(new MyRetrofitCallback<List<SubjectBean>>() {
            @Override
            protected void success(List<SubjectBean> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Paged purchase records, where RequestCallBack receives the full envelope.
     */
    public void getPurchaseRecords(final RequestCallBack<BaseResponse<List<PurchaseBean>>> callBack, PurchaseBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).getPurchaseRecords(body).enqueue(new MyLoadMoreCallback<List<PurchaseBean>>() {
            @Override
            protected void success(BaseResponse<List<PurchaseBean>> data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * Sends SendCodeBody and relays an untyped result. This class does not enforce any order
     * between this call and smsLogin.
     */
    public void sendCode(final RequestCallBack<Object> callBack, SendCodeBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).sendCode(body).enqueue(new MyRetrofitCallback() {
            @Override
            protected void success(Object data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }

    /**
     * SMS login with SmsLoginBody, producing a User like login.
     */
    public void smsLogin(final RequestCallBack<User> callBack, SmsLoginBody body) {
        RetrofitManager.getInstance().createRs(UserService.class).smsLogin(body).enqueue(new MyRetrofitCallback<User>() {
            @Override
            protected void success(User data) {
                callBack.success(data);
            }

            @Override
            protected void failed(int code, String msg) {
                callBack.error(code, msg);
            }
        });
    }
}
