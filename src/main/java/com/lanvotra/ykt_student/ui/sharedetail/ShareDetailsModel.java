/*
 * Fetches one question record by passing the request body and callback to the HttpHelper
 * singleton; the result arrives through the callback.
 */
package com.lanvotra.ykt_student.ui.sharedetail;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.QuestionDetailBody;

public class ShareDetailsModel extends IBaseModel {

    public void questionDateil(RequestCallBack<QuestionRecoedBean> callback, QuestionDetailBody questionDetailBody) {
        HttpHelper.getInstance().questionDateil(callback, questionDetailBody);
    }
}
