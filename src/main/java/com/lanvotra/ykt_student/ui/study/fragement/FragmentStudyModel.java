/*
 * Network layer for the course pages: each method passes its request body and callback straight to
 * the HttpHelper singleton. The four calls cover the course list, subscribing, entering a live
 * lesson and fetching a replay URL. Results come back only through the callback types, with the
 * course list wrapped in BaseResponse.
 */
package com.lanvotra.ykt_student.ui.study.fragement;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.callback.MyCourseCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.MyCourseBody;
import com.lanvotra.ykt_student.requestbody.ReplayUrlBody;
import com.lanvotra.ykt_student.requestbody.Subscribebody;

import java.util.List;

public class FragmentStudyModel extends IBaseModel {
    public void myCourseList(MyCourseCallBack<BaseResponse<List<LessonBean>>> back, MyCourseBody requestBody) {
        HttpHelper.getInstance().myCourseList(back, requestBody);
    }

    public void subScribe(LiveCallBack<Object> back, Subscribebody body) {
        HttpHelper.getInstance().subScribe(back, body);
    }

    public void enterLive(LiveInputCallBack<LiveInBean> back, LiveInBody body) {
        HttpHelper.getInstance().enterLive(back, body);
    }

    public void getReplayUrl(LiveCallBack<String> back, ReplayUrlBody body) {
        HttpHelper.getInstance().getReplayUrl(back, body);
    }
}
