/*
 * Lists the server endpoints the app calls, as string constants with no behaviour of their own.
 * Nearly all are relative paths starting with v1/, which form a full address only when combined
 * with a base URL. ONLINE_USER, over plain http, and PRT_WEB_LOGIN, over https, are complete URLs
 * with their own scheme and host. All are static final Strings, so the compiler inlines their text
 * into every caller.
 */
package com.lanvotra.ykt_student.constants;

/**
 * Entries cover login and account (password, SMS, guest, single sign-on, wake-up, logout,
 * verification codes), the student profile and grades, live lessons (lists, subscription, ready,
 * enter, replay URL and replay end, in-class feedback, day and month calendars), messages,
 * uploads, the version check, payments and records, homework, questions (subjects, publish,
 * records, details, likes, sharing, recommended teachers), follows, schools and teacher details.
 * URL paths are case-sensitive, so v1/subject/ListForLive and v1/subject/listForQuestion must keep
 * their exact casing. Some names differ from their paths, for example HOMEWORK_LIST points at
 * v1/homework/detail, so check the string rather than the name.
 */
public class ApiConstant {

    /**
     * 登录
     */
    public static final String LOGIN = "v1/user/login";

    /**
     * 游客登录
     */
    public static final String GUEST = "v1/user/addCasualUser";

    /**
     * 短信登录
     */
    public static final String SMS_LOGIN = "v1/user/smsLogin";

    /**
     * 登出
     */
    public static final String LOGOUT = "v1/user/logout";

    /**
     * 发送验证码
     */
    public static final String SEND_CODE = "v1/common/sendCode";


    /**
     * 用户中心信息
     */
    public static final String USER_CENTER = "v1/user/info";

    /**
     * 单点登录第一步请求
     */
    public static final String LOGIN_PROVINCE = "v1/user/singleSignOn";

    /**
     * 唤醒APP
     */
    public static final String WAKEAPP = "v1/user/ykSingleSignOn";

    /**
     * 获取学生编码
     */
    public static final String QUERYSTUDENTCODE = "v1/user/queryIsUsedOfStudentCode";

    /**
     * 查询年级列表
     */
    public static final String GRADE = "v1/grade/list";

    /**
     * 获取用户信息
     */
    public static final String USER_MESSAGE = "v1/user/getStudentInfo";

    /**
     * 完善个人信息
     */
    public static final String UPDATE_USER_MESSAGE = "v1/user/updateStudentInfo";

    /**
     * 修改用户个人信息
     */
    public static final String UPDATE_USER_MSG = "v1/user/update";

    /**
     * 我的直播列表
     */
    public static final String MY_COURSE = "v1/live/myCourseList";

    /**
     * 课程列表
     */
    public static final String LESSON_LIST = "v1/live/list";

    /**
     * 课程详情
     */
    public static final String LESSON_DETAIL = "v1/course/detail";

    /**
     * 直播预约
     */
    public static final String SUBSCRIBE = "v1/live/subscribe";

    /**
     * 直播准备
     */
    public static final String MESSAGE_LIVE_READY = "v1/live/ready";

    /**
     * 直播进入
     */
    public static final String LIVE_IN = "v1/live/enter";

    /**
     * 回放
     */
    public static final String REPLAYURL = "v1/live/getReplayUrl";

    /**
     * 获取近几天的直播信息
     */
    public static final String NEARDAYLIVE = "v1/live/nearDayLiveInfo";

    /**
     * 获取这个月内直播的日期信息
     */
    public static final String MORE_DATA = "v1/live/showInMonth";

    /**
     * 消息列表
     */
    public static final String MESSAGE = "v1/message/list";

    /**
     * 消息列表已读
     */
    public static final String MESSAGE_READ = "v1/message/read";

    /**
     * 文件上传
     */
    public static final String FILE_UPLOAD = "v1/common/upload";

    /**
     * 头像上传
     */
    public static final String UPLOAD_ICON = "v1/common/uploadIcon";

    /**
     * APP版本更新
     */
    public static final String APP_VERSION = "v1/version/lastest";

    /**
     * 在线用户统计
     */
    public static final String ONLINE_USER = "http://provider.stats-service.example/statistics/v1/stat/onLineUser";

    /**
     * 回放结束
     */
    public static final String REPLAY_TIME = "v1/live/replayEnd";

    /**
     * 课中反馈
     */
    public static final String LIVE_FEEDBACK = "v1/live/feedback";

    /**
     * 网页端统计
     */
    public static final String PRT_WEB_LOGIN = "https://bi.stats-portal.example/statistics/v1/stat/prtvuweb";

    /**
     * 消费记录
     */
    public static final String CONSUME_LIST = "v1/consume/list";

    /**
     * 获取充值列表
     */
    public static final String RECHARGE_PRICE = "v1/orderMenu/list";

    /**
     * 老师列表
     */
    public static final String RECHARGE_TEACHER = "v1/teacher/list";

    /**
     * 调取下单接口
     */
    public static final String RECHARGE_PREPAY = "v1/order/prepay";

    /**
     * 充值记录
     */
    public static final String PUCHASE_RECORD = "v1/order/recordList";

    /**
     * 登录页背景图列表
     */
    public static final String LOGIN_BANNER = "v1/deploy/getAppBackgroundImgList";

    /**
     * 作业列表
     */
    public static final String HOMEWORK_LIST = "v1/homework/detail";

    /**
     * 已完成作业
     */
    public static final String HOMEWORK_CONFIRM = "v1/homework/done";

    /**
     * 作业批阅结果
     */
    public static final String HOMEWORK_RESULT = "v1/homework/check";

    /**
     * 查询学生的家长列表
     */
    public static final String PARENT_LIST = "v1/user/queryParentByStudent";

    /**
     * 查询该学校老师是否开启提问功能
     */
    public static final String QUESTION_OPEN = "v1/questionSystemSetting/queryIsOpenSchoolOfquestion";

    /**
     * 提问展示年级
     */
    public static final String UPDATE_MSG_GRADE = "v1/common/gradeList";

    /**
     * 提问学科接口
     */
    public static final String SUBJECT_LIST = "v1/subject/list";

    /**
     * 上传题目
     */
    public static final String QUESTION_PUBLISH = "v1/question/add";

    /**
     * 提问记录列表接口
     */
    public static final String QUESTION_RECORD = "v1/question/recordList";

    /**
     * 直播学科接口
     */
    public static final String SUBJECT_LIST_LIVE = "v1/subject/ListForLive";

    /**
     * 提问的学科接口
     */
    public static final String SUBJECT_QUESTION_RECORD = "v1/subject/listForQuestion";

    /**
     * 推荐老师列表接口
     */
    public static final String RECOMMENDED_TEACHERS = "v1/question/teacherList";

    /**
     * 提问详情接口
     */
    public static final String QUESTION_DETAIL = "v1/question/getQuestionDetail";

    /**
     * 提问是否可分享接口
     */
    public static final String QUESTION_SHARE_SUBJECT = "v1/question/querySubjectQuestionShare";

    /**
     * 更新提问点赞状态
     */
    public static final String QUESTION_LIKE_STATE = "v1/question/updateQuestionLikeStatus";

    /**
     * 分享朋友圈列表接口
     */
    public static final String SHARE_LIST = "v1/question/queryQuestionShareList";

    /**
     * 关注列表
     */
    public static final String ATTENTION_LIST = "v1/attention/list";

    /**
     * 添加关注
     */
    public static final String ATTENTION_ADD = "v1/attention/add";

    /**
     * 取消关注
     */
    public static final String ATTENTION_CANCEL = "v1/attention/delete";

    /**
     * 查询区域内学校列表
     */
    public static final String SCHOOL_LIST = "v1/school/querySchoolBySchoolName";

    /**
     * 查询老师详情
     */
    public static final String TEACHERDETAILS = "v1/teacher/getTeacherDetails";
}
