/*
 * Data layer for the teacher lesson screen. Each method hands its request body and callback to the
 * HttpHelper singleton, and results arrive asynchronously through the callback rather than as
 * return values.
 */
package com.lanvotra.ykt_student.ui.teacherdetail.fragment.live;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.ReplayUrlBody;
import com.lanvotra.ykt_student.requestbody.Subscribebody;

import java.util.List;

public class TeacherLiveModel extends IBaseModel {

    /**
     * The callback receives the page of lessons wrapped in BaseResponse.
     */
    public void getLessonList(LiveCallBack<BaseResponse<List<LessonBean>>> callback, LessonBody lessonBody) {
        HttpHelper.getInstance().getLessonList(callback, lessonBody);
    }

    public void enterLive(LiveInputCallBack<LiveInBean> callback, LiveInBody liveInBody) {
        HttpHelper.getInstance().enterLive(callback, liveInBody);
    }

    public void addAttention(AttentionCallback callback, AttentionBody attentionBody) {
        HttpHelper.getInstance().addAttention(callback, attentionBody);
    }

    /**
     * The replay address is delivered to the callback as a plain String.
     */
    public void getReplayUrl(LiveCallBack<String> callback, ReplayUrlBody replayUrlBody) {
        HttpHelper.getInstance().getReplayUrl(callback, replayUrlBody);
    }

    /**
     * The callback is typed Object, so callers only learn whether the subscription succeeded.
     */
    public void subScribe(LiveCallBack<Object> callback, Subscribebody subscribebody) {
        HttpHelper.getInstance().subScribe(callback, subscribebody);
    }
}
