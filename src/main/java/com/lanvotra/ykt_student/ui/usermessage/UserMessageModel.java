/*
 * Passes each profile request to the shared HttpHelper instance: fetching the user's record,
 * searching schools, loading grades, saving changes and checking a student number. No method
 * returns data; every result goes to the callback supplied, so callers handle responses there.
 */
package com.lanvotra.ykt_student.ui.usermessage;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.QueryCodeBean;
import com.lanvotra.ykt_student.bean.SchoolBean;
import com.lanvotra.ykt_student.bean.UserMessageBean;
import com.lanvotra.ykt_student.callback.GradeCallBack;
import com.lanvotra.ykt_student.callback.QueryIsUsedOfStudentCodeCallBack;
import com.lanvotra.ykt_student.callback.UserMessageCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.QueryIsUsedOfStudentCodeBody;
import com.lanvotra.ykt_student.requestbody.UserMessageBody;

import java.util.List;

import okhttp3.RequestBody;

public class UserMessageModel extends IBaseModel {
    /**
     * The caller passes no request body, only the callback.
     */
    public void getUserMessage(UserMessageCallBack<UserMessageBean> callBack) {
        HttpHelper.getInstance().getUserMessage(callBack);
    }

    public void getSchoolList(UserMessageCallBack<List<SchoolBean>> callBack, UserMessageBody body) {
        HttpHelper.getInstance().getSchoolList(callBack, body);
    }

    /**
     * Grades take a prebuilt okhttp RequestBody, while school search takes a UserMessageBody, so
     * callers build each one differently.
     */
    public void getGradeList(GradeCallBack<List<GradeBean>> callBack, RequestBody body) {
        HttpHelper.getInstance().getUpdateMsgGradeList(callBack, body);
    }

    public void updateUserMessage(UserMessageCallBack<User> callBack, RequestBody body) {
        HttpHelper.getInstance().updateUserMessage(callBack, body);
    }
    //查询学号是否已使用
    public void queryIsUsedOfStudentCode(QueryIsUsedOfStudentCodeCallBack<QueryCodeBean> callBack, QueryIsUsedOfStudentCodeBody body){
        HttpHelper.getInstance().queryIsUsedOfStudentCode(callBack,body);
    }
}
