/*
 * Model layer for the lesson-detail screen: each method passes its request body and callback
 * straight to the shared HttpHelper instance and returns nothing. It keeps no state, so results
 * reach the caller only through the callback. Each callback type fixes the response shape the
 * presenter receives: a detail bean, a wrapped lesson list, an ignored object, a live-entry bean
 * or a string.
 */
package com.lanvotra.ykt_student.ui.lessondetail;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LessonDetailBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.callback.LessonDetailCallBack;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.requestbody.LessonDetailBody;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.ReplayUrlBody;
import com.lanvotra.ykt_student.requestbody.Subscribebody;

import java.util.List;

public class LessonDetailsModel extends IBaseModel {



    /**
     * 获取课程详情
     * @param liveCallBack
     */
    public void getLessonDetail(LessonDetailCallBack<LessonDetailBean> liveCallBack, LessonDetailBody body) {
        // The callback receives the detail bean itself, not a wrapper.
        HttpHelper.getInstance().getLessonDetail(liveCallBack, body);
    }

    // 获取直播列表
    public void getLessonList(LiveCallBack<BaseResponse<List<LessonBean>>> liveCallBack, LessonBody body) {
        // The BaseResponse wrapper is kept so the presenter can read the next-page cursor with
        // getLastId alongside the list.
        HttpHelper.getInstance().getLessonList(liveCallBack,body);
    }

   // 预约直播
    public void subScribe(LiveCallBack<Object> liveCallBack, Subscribebody body) {
        // The payload is typed as Object because the caller acts only on success or failure.
        HttpHelper.getInstance().subScribe(liveCallBack,body);
    }

    // 进入直播
    public void enterLive(LiveInputCallBack<LiveInBean> liveInputCallBack, LiveInBody body) {
        HttpHelper.getInstance().enterLive(liveInputCallBack, body);
    }

    // 关注老师
    public void addAttention(AttentionCallback attentionCallback, AttentionBody body) {
        // AttentionCallback is not generic, so the caller gets the response as a plain object.
        HttpHelper.getInstance().addAttention(attentionCallback, body);
    }

   // 查看回放
    public void getReplayUrl(LiveCallBack<String> liveCallBack, ReplayUrlBody body) {
        // The string result is what the presenter hands to the view's seeReplay.
        HttpHelper.getInstance().getReplayUrl(liveCallBack, body);
    }
}
