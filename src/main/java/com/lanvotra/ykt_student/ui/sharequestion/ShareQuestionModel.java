/*
 * Requests the subject list for a grade by passing the body and callback to the HttpHelper
 * singleton; results come back through the LiveCallBack.
 */
package com.lanvotra.ykt_student.ui.sharequestion;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.SubjectBody;

import java.util.List;

public class ShareQuestionModel extends IBaseModel {
    public void getSubjectList( LiveCallBack<List<SubjectBean>> callback, SubjectBody subjectBody) {
        HttpHelper.getInstance().questionShareSubject(callback, subjectBody);
    }
}
