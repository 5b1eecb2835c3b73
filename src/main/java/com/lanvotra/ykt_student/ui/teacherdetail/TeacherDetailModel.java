/*
 * Passes each teacher detail request straight to the shared HttpHelper instance, forwarding the
 * caller's callback and request body unchanged. It holds no state, so results reach the presenter
 * only through those callbacks. The follow and unfollow calls share one callback type, while the
 * details call is typed to TeacherBean.
 */
package com.lanvotra.ykt_student.ui.teacherdetail;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.callback.TeacherDetailCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.TeacherDetailsBody;

public class TeacherDetailModel extends IBaseModel {

    public void addAttention(AttentionCallback mcallback, AttentionBody attentionBody) {
        HttpHelper.getInstance().addAttention(mcallback, attentionBody);
    }

    public void cancelAtention(AttentionCallback mcallback, AttentionBody attentionBody) {
        HttpHelper.getInstance().cancelAtention(mcallback, attentionBody);
    }

    public void getTeacherDetails(TeacherDetailCallBack<TeacherBean> detailCallBack, TeacherDetailsBody body) {
        HttpHelper.getInstance().getTeacherDetails(detailCallBack,body);
    }
}
