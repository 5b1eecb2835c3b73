/*
 * Loads a single question record for the detail view and shows a loading indicator until the
 * network callback returns. Success hands a non-null record to setView; failure shows the message
 * and passes the code on.
 */
package com.lanvotra.ykt_student.ui.sharedetail;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;
import com.lanvotra.ykt_student.callback.RechargeCallBack;
import com.lanvotra.ykt_student.requestbody.QuestionDetailBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;

public class ShareDetailsPresenter extends BasePresenter<ShareDetailsModel, IShareDetailsView> {

    @Override
    protected ShareDetailsModel createModule() {
        return new ShareDetailsModel();
    }

    @Override
    public void start() {

    }

    public void getQuestionDetails(String questionId) {
        //题目详情
        QuestionDetailBody questionDetailBody = new QuestionDetailBody();
        questionDetailBody.setQuestionId(questionId);
        // Paired with dismissLoading in both callback branches, so the indicator is cleared on
        // success and on error.
        showLoading();
        getModule().questionDateil(new RechargeCallBack<QuestionRecoedBean>() {
                                       @Override
                                       public void success(QuestionRecoedBean questionRecoedBean) {
                                           // A null record leaves the view unchanged, and loading
                                           // is dismissed either way.
                                           if (questionRecoedBean != null) {
                                               getView().setView(questionRecoedBean);
                                           }
                                           dismissLoading();
                                       }

                                       @Override
                                       public void error(int code, String msg) {
                                           // On failure the loading indicator is hidden, the
                                           // server message is shown as a toast, and the code is
                                           // then passed to RequestCodeUtil.
                                           dismissLoading();
                                           ToastUtils.ToastStr(getContext(), msg);
                                           RequestCodeUtil.code(getContext(), code);
                                       }
                                   }
                , questionDetailBody
        );
    }
}
