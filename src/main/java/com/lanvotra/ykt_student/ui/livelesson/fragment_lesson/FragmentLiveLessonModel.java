/*
 * Network layer for the lesson-list fragment: each method passes its callback and request body
 * straight to the HttpHelper singleton. Results reach FragmentLiveLessonPresenter through those
 * callbacks, and the class holds no state.
 */
package com.lanvotra.ykt_student.ui.livelesson.fragment_lesson;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.LessonBody;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.ReplayUrlBody;
import com.lanvotra.ykt_student.requestbody.Subscribebody;

import java.util.List;

public class FragmentLiveLessonModel extends IBaseModel {

    public void enterLive(LiveInputCallBack<LiveInBean> back, LiveInBody body) {
        HttpHelper.getInstance().enterLive(back, body);
    }

    /**
     * The callback receives the whole BaseResponse because the presenter also reads the lastId
     * paging cursor from it.
     */
    public void getLessonList(LiveCallBack<BaseResponse<List<LessonBean>>> back, LessonBody body) {
        HttpHelper.getInstance().getLessonList(back, body);
    }

    public void subScribe(LiveCallBack<Object> back, Subscribebody subscribebody) {
        HttpHelper.getInstance().subScribe(back, subscribebody);
    }

    public void getReplayUrl(LiveCallBack<String> back, ReplayUrlBody body) {
        HttpHelper.getInstance().getReplayUrl(back, body);
    }
}
