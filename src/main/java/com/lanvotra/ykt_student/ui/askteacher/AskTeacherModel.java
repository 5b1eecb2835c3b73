/*
 * Passes the question-publish and subject-list requests straight to the HttpHelper singleton.
 * Publishing sends a prebuilt okhttp RequestBody, and the subject list uses a SubjectBody. Results
 * come back only through the given callbacks.
 */
package com.lanvotra.ykt_student.ui.askteacher;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.PublishQuestionCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.SubjectBody;

import java.util.List;

import okhttp3.RequestBody;

public class AskTeacherModel extends IBaseModel {

    public void publishQuestion(PublishQuestionCallBack callBack, RequestBody body){
        HttpHelper.getInstance().publishQuestion(callBack,body);
    }
    public void getSubjectList(LiveCallBack<List<SubjectBean>> callBack, SubjectBody body){
        HttpHelper.getInstance().getSubjectList(callBack,body);
    }
}
