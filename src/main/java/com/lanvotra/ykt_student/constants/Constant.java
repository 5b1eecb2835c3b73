/*
 * Holds string keys used to pass data between parts of the app: extras for share type, large
 * image, grade, selected data, remind time, live lessons and feedback, plus keys for avatar
 * upload, payment success, question publishing, draft caching and loading.
 */
package com.lanvotra.ykt_student.constants;

/**
 * 常量用于传递用途
 */
public class Constant {

    /**
     * These are compile-time constants, so their text is inlined wherever they are used.
     */
    public final static String SHARE_TYPE = "share_type";
    public final static String IMAGE_BIG = "image_big";
    public final static String SHARE_GRADLE = "share_gradle";
    public final static String SELECT_GRADE = "select_grade";
    public final static String SELECT_DATA = "select_data";
    public final static String SELECTED_DATA = "selected_data";
    public final static String REMIND_RIME = "remind_time";
    public final static String REMIND_RIME_VIEW = "remind_time_view";
    public final static String LIVE_LESSON = "live_lesson";
    public final static String LIVE_FEEDBACK = "live_feedback";

    //上传头像
    public final static String UPDATE_HEAD_IMAGE = "update_head_image";
    //付款成功
    public final static String PAY_SUCCESS = "pay_success";
    //提问缓存
    public final static String PUBLISH_QUESTION = "publish_question";
    //问题草稿缓存
    public final static String QUSETION_DRAFT = "save_draft";
    //问题发布成功
    public final static String QUSETION_PULISH_SUCCESS = "save_draft";
    //加载等待弹框点击返回回调
    public final static String LOADING = "loading";
}
