/*
 * Fetches the subject list by passing the callback straight to the shared HttpHelper instance;
 * results arrive through the callback's success or error method.
 */
package com.lanvotra.ykt_student.ui.questionsrecord;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;

import java.util.List;

public class QuestionsRecordModel extends IBaseModel {

    public void getSubjectList(LiveCallBack<List<SubjectBean>> callBack){
        HttpHelper.getInstance().getSubjectList(callBack);
    }
}
