/*
 * Declares the Retrofit endpoints the student app uses to reach its backend: the login variants,
 * profile and school data, live lessons and replays, questions and sharing, recharges and orders,
 * follows, and usage reporting. Every method is a POST that returns an unexecuted Call, so nothing
 * is sent until the caller executes or enqueues it. Relative paths such as v1/user/login resolve
 * against the base URL of the Retrofit instance that creates this interface. The two statistics
 * endpoints use absolute URLs instead, and Retrofit sends those requests to that host rather than
 * to the base URL.
 */
package com.lanvotra.ykt_student.services;

import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.bean.AttentionBean;
import com.lanvotra.ykt_student.bean.ConsumeBean;
import com.lanvotra.ykt_student.bean.GradeBean;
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
import com.lanvotra.ykt_student.bean.UserMessageBean;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.AttentionListBody;
import com.lanvotra.ykt_student.requestbody.ConsumBody;
import com.lanvotra.ykt_student.requestbody.GuestBody;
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
import com.lanvotra.ykt_student.requestbody.UpdateUserMsgBody;
import com.lanvotra.ykt_student.requestbody.UserMessageBody;
import com.lanvotra.ykt_student.requestbody.WakeAppBody;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserService {

    /**
     * 登录
     */
    @POST("v1/user/login")
    Call<BaseResponse<User>> login(@Body LoginBody body);

    /**
     * 游客登录
     */
    @POST("v1/user/addCasualUser")
    Call<BaseResponse<User>> loginGuest(@Body GuestBody body);

    /**
     * 根据省份学校登陆
     */
    @POST("v1/user/singleSignOn")
    Call<BaseResponse<ProvinceUserBean>> loginProvince(@Body ProvinceBody body);


    /**
     * 唤起应用时的单点登录
     */
    @POST("v1/user/ykSingleSignOn")
    Call<BaseResponse<ProvinceUserBean>> loginWakeApp(@Body WakeAppBody body);
    /**
     * 上传登陆时间给省平台
     */
    @POST("https://province-stats.example/statistics/v1/stat/prtvuweb")
    Call<BaseResponse> loginProvinceTime(@Body LoginProvinceTimeBody body);

    /**
     * 退出登录
     */
    @POST("v1/user/logout")
    Call<BaseResponse> logout();

    /**
     * 获取验证码
     */
    @POST("v1/common/sendCode")
    Call<BaseResponse> sendCode(@Body SendCodeBody body);

    /**
     * 验证码登陆
     */
    @POST("v1/user/smsLogin")
    Call<BaseResponse<User>> smsLogin(@Body SmsLoginBody body);

    /**
     * 获取版本信息
     */
    @POST("v1/version/lastest")
    Call<BaseResponse<AppVersionBean>> getVersion();

    /**
     * 上传图像
     */
    @Multipart
    @POST("v1/common/uploadIcon")
    Call<BaseResponse<String>> uploadIcon(@Part MultipartBody.Part part);

    /**
     * 获取登陆页面banner图接口
     */
    @POST("v1/deploy/getAppBackgroundImgList")
    Call<BaseResponse<List<LoginBannerBean>>> getLoginBannerList();

    /**
     * 更新个人信息
     */
    @POST("v1/user/update")
    Call<BaseResponse> updateUserMsg(@Body UpdateUserMsgBody updateUserMsgBody);

    /**
     * 获取提问用的科目列表
     */
    @POST("v1/subject/listForQuestion")
    Call<BaseResponse<List<SubjectBean>>> getSubjectList();

    /**
     * 查询年级列表
     */
    @POST("v1/common/gradeList")
    Call<BaseResponse<List<GradeBean>>> getUpdateMsgGradeList(@Body RequestBody body);

    /**
     * 修改学生信息
     */
    @POST("v1/user/updateStudentInfo")
    Call<BaseResponse<User>> updateUserMessage(@Body RequestBody body);

    /**
     * 获取学校列表
     */
    @POST("v1/school/querySchoolBySchoolName")
    Call<BaseResponse<List<SchoolBean>>> getSchoolList(@Body UserMessageBody body);


    /**
     * 获取学生信息
     */
    @POST("v1/user/getStudentInfo")
    Call<BaseResponse<UserMessageBean>> getUserMessage();


    /**
     * 获取个人中心个人信息
     */
    @POST("v1/user/info")
    Call<BaseResponse<User>> getUserCenterMsg();


    /**
     * 查询直播课程
     */
    @POST("v1/live/list")
    Call<BaseResponse<List<LessonBean>>> getLessonList(@Body LessonBody body);

    /**
     * 查询课程详情
     */
    @POST("v1/course/detail")
    Call<BaseResponse<LessonDetailBean>> getLessonDetail(@Body LessonDetailBody body);

    /**
     * 查询直播科目列表
     */
    @POST("v1/subject/ListForLive")
    Call<BaseResponse<List<SubjectBean>>> getLiveSubjectList(@Body LiveSubjectBody body);

    /**
     * 我的课程
     */
    @POST("v1/live/myCourseList")
    Call<BaseResponse<List<LessonBean>>> myCourseList(@Body MyCourseBody body);


    /**
     * 进入直播课程
     */
    @POST("v1/live/enter")
    Call<BaseResponse<LiveInBean>> enterLive(@Body LiveInBody body);

    /**
     * 直播预定
     */
    @POST("v1/live/subscribe")
    Call<BaseResponse> subscribe(@Body Subscribebody body);


    /**
     * 获取订阅运营消息
     */
    @POST("v1/message/list")
    Call<BaseResponse<List<MessageBean>>> getMessageList(@Body MessageBody body);

    /**
     * 直播准备
     */
    @POST("v1/live/ready")
    Call<BaseResponse> getMessageLiveReady(@Body LiveInBody body);

    /**
     * 传消息已读id
     */
    @POST("v1/message/read")
    Call<BaseResponse> messageRead(@Body MessageReadBody body);

    /**
     * 获取回放地址
     */
    @POST("v1/live/getReplayUrl")
    Call<BaseResponse<String>> getReplayUrl(@Body ReplayUrlBody body);

    /**
     * 上传回放播放进度
     */
    @POST("v1/live/replayEnd")
    Call<BaseResponse> replayTime(@Body ReplayTimeBody body);

    /**
     * 查询学校是否开启提问
     */
    @POST("v1/questionSystemSetting/queryIsOpenSchoolOfquestion")
    Call<BaseResponse<Boolean>> openQuestion();

    /**
     * 判断该学生码是否已使用
     */
    @POST("v1/user/queryIsUsedOfStudentCode")
    Call<BaseResponse<QueryCodeBean>> queryIsUsedOfStudentCode(@Body
                                                                       QueryIsUsedOfStudentCodeBody queryIsUsedOfStudentCodeBody);

    /**
     * 查询年级列表
     */
    @POST("v1/grade/list")
    Call<BaseResponse<List<GradeBean>>> getGradeList();

    /**
     * 查询科目列表
     */
    @POST("v1/subject/list")
    Call<BaseResponse<List<SubjectBean>>> getSubjectList(@Body SubjectBody body);


    /**
     * 根据分享与否，查询新的科目目录
     */
    @POST("v1/question/querySubjectQuestionShare")
    Call<BaseResponse<List<SubjectBean>>> questionShareSubject(@Body SubjectBody body);

    /**
     * 查询问题分享集合
     */
    @POST("v1/question/queryQuestionShareList")
    Call<BaseResponse<List<QuestionRecoedBean>>> shareList(@Body ShareBody body);

    /**
     * 单个问题分享详情
     */
    @POST("v1/question/getQuestionDetail")
    Call<BaseResponse<QuestionRecoedBean>> questionDateil(@Body QuestionDetailBody body);

    /**
     * 更新问题点赞状态
     */
    @POST("v1/question/updateQuestionLikeStatus")
    Call<BaseResponse> questionLikeState(@Body QuestionLikeStateBody body);

    /**
     * 发布问题
     */
    @POST("v1/question/add")
    Call<BaseResponse> publishQuestion(@Body RequestBody body);

    /**
     * 查询推荐老师列表
     */
    @POST("v1/question/teacherList")
    Call<BaseResponse<List<RecommendTeacherBean>>> getRecommendTeacherList(@Body RecommendTeacherBody recommendTeacherBody);

    /**
     * 查询当前学生的家长列表
     */
    @POST("v1/user/queryParentByStudent")
    Call<BaseResponse<List<ParentBean>>> getParentList();


    /**
     * 查询待充值的老师清单
     */
    @POST("v1/teacher/list")
    Call<BaseResponse<List<RechargeTeacherBean>>> getRechargeTeacherList(@Body RechargeTeacherBody
                                                                                 rechargeTeacherBody);

    /**
     * 查询充值价格列表
     */
    @POST("v1/orderMenu/list")
    Call<BaseResponse<List<RechargePriceBean>>> getRechargePriceList();


    /**
     * 消费记录
     */
    @POST("v1/consume/list")
    Call<BaseResponse<List<ConsumeBean>>> getConsumeList(@Body ConsumBody consumeBody);


    /**
     * 获取提问记录
     */
    @POST("v1/question/recordList")
    Call<BaseResponse<List<QuestionRecoedBean>>> getQuestionRecord(@Body QuestionRecordBody
                                                                           questionRecordBody);

    /**
     * 充值预下单
     */
    @POST("v1/order/prepay")
    Call<BaseResponse<PrePayBean>> getPrePay(@Body PrepayBody
            prepayBody);

    /**
     * 查询购买记录
     */
    @POST("v1/order/recordList")
    Call<BaseResponse<List<PurchaseBean>>> getPurchaseRecords(@Body PurchaseBody purchaseBody);

    /**
     * 文件上传
     */
    @Multipart
    @POST("v1/common/upload")
    Call<BaseResponse<String>> fileUpload(@Part MultipartBody.Part part);

    /**
     * 添加关注
     */
    @POST("v1/attention/add")
    Call<BaseResponse> addAtention(@Body AttentionBody body);

    /**
     * 取消关注
     */
    @POST("v1/attention/delete")
    Call<BaseResponse> cancelAtention(@Body AttentionBody body);

    /**
     * 获取关注列表
     */
    @POST("v1/attention/list")
    Call<BaseResponse<List<AttentionBean>>> getAttentionList(@Body AttentionListBody body);

    /**
     * 按月查询直播信息
     */
    @POST("v1/live/showInMonth")
    Call<BaseResponse<List<MoreDataBean>>> getMoreData(@Body MoreDataBody body);

    /**
     * 查询近期直播信息
     */
    @POST("v1/live/nearDayLiveInfo")
    Call<BaseResponse<List<MoreDataBean>>> getNearDayLiveInfo(@Body NearDayLiveInfoBody body);

    /**
     * 直播反馈
     */
    @POST("v1/live/feedback")
    Call<BaseResponse> sendLiveFeedBack(@Body LiveFeedBack body);

    /**
     * 用户在线上报接口
     */
    @POST("http://online-stats.example/statistics/v1/stat/onLineUser")
    Call<BaseResponse> onlineUser(@Body OnLineUserBody body);
}
