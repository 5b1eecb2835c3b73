/*
 * Thin model layer: each of its three methods passes the caller's callback and, where it has one,
 * the request body straight to the HttpHelper singleton. It keeps no state of its own, so its
 * methods can be called in any order and any number of times.
 */
package com.lanvotra.ykt_student.ui.livelesson;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt_student.bean.MoreDataBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.LiveSubjectBody;
import com.lanvotra.ykt_student.requestbody.NearDayLiveInfoBody;

import java.util.List;

/**
 * Forwards the live lesson screen's requests to HttpHelper.
 */
public class LiveLessonModel extends IBaseModel {

    /**
     * Takes no body; this request needs only the callback.
     */
    public void getUserCenterMsg(UserCenterCallBack<User> callBack) {
        HttpHelper.getInstance().getUserCenterMsg(callBack);
    }

    public void getNearDayLiveInfo(LiveCallBack<List<MoreDataBean>> callBack, NearDayLiveInfoBody body) {
        HttpHelper.getInstance().getNearDayLiveInfo(callBack, body);
    }

    public void getLiveSubjectList(LiveCallBack<List<SubjectBean>> callBack, LiveSubjectBody body) {
        HttpHelper.getInstance().getLiveSubjectList(callBack, body);
    }
}
