/*
 * Forwards each of the screen's four server calls, loading the lesson list, subscribing, entering
 * live and fetching a replay address, to the shared HttpHelper instance. It passes the caller's
 * callback and request body through unchanged. Nothing is returned; results arrive only through
 * the callbacks.
 */
package com.lanvotra.ykt_student.ui.userlesson;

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

public class UserLessonModel extends IBaseModel {

    /**
     * The body carries the paging cursor and page size; the response wraps the lesson list and the
     * next cursor.
     */
    public void myCourseList(MyCourseCallBack<BaseResponse<List<LessonBean>>> callBack, MyCourseBody body) {
        HttpHelper.getInstance().myCourseList(callBack, body);
    }

    public void subScribe(LiveCallBack<Object> callBack, Subscribebody body) {
        HttpHelper.getInstance().subScribe(callBack, body);
    }

    public void enterLive(LiveInputCallBack<LiveInBean> callBack, LiveInBody body) {
        HttpHelper.getInstance().enterLive(callBack, body);
    }

    public void getReplayUrl(LiveCallBack<String> callBack, ReplayUrlBody body) {
        HttpHelper.getInstance().getReplayUrl(callBack,body);
    }
}
