/*
 * Network layer for the record tab: each method forwards its callback and request body unchanged
 * to the shared HttpHelper instance.
 */
package com.lanvotra.ykt_student.ui.questionsrecord.fragment;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.callback.QuestionRecordCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.QuestionLikeStateBody;
import com.lanvotra.ykt_student.requestbody.QuestionRecordBody;
import com.lanvotra.ykt_student.requestbody.ShareBody;

import java.util.List;

public class QuestionsRecordFragmentModel extends IBaseModel {

    /**
     * Requests a subject's record list; this callback receives the whole BaseResponse wrapper
     * rather than only the list.
     */
    public void getQuestionRecord(QuestionRecordCallBack<BaseResponse<List<QuestionRecoedBean>>> callBack, QuestionRecordBody questionRecordBody){
        HttpHelper.getInstance().getQuestionRecord(callBack,questionRecordBody);
    }

    /**
     * Requests the shared-question list filtered by the ShareBody; this callback receives only the
     * list.
     */
    public void shareList(RequestCallBack<List<QuestionRecoedBean>> callBack, ShareBody shareBody){
        HttpHelper.getInstance().shareList(callBack,shareBody);
    }

    /**
     * Sends a change to a question's like state; the callback's result is typed only as Object.
     */
    public void questionLikeState(RequestCallBack<Object> callBack, QuestionLikeStateBody questionLikeStateBody){
        HttpHelper.getInstance().questionLikeState(callBack,questionLikeStateBody);
    }
}
