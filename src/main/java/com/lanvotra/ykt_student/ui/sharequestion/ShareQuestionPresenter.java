/*
 * Fetches a grade's subjects and turns them into tab titles for the view. The view also receives
 * the loading indicator, the data/no-data switch and any errors.
 */
package com.lanvotra.ykt_student.ui.sharequestion;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.requestbody.SubjectBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;

import java.util.List;

public class ShareQuestionPresenter extends BasePresenter<ShareQuestionModel, IShareQuestionView> {

    @Override
    protected ShareQuestionModel createModule() {
        return new ShareQuestionModel();
    }

    @Override
    public void start() {

    }

    public void getSubjectList(String gradeId) {
        showLoading();
        SubjectBody body = new SubjectBody();
        body.setGradeId(gradeId);
        getModule().getSubjectList(new LiveCallBack<List<SubjectBean>>() {
            @Override
            public void success(List<SubjectBean> subjectBeans) {
                // A null or empty result shows the no-data state and leaves any existing tabs
                // untouched. Otherwise titles are copied index by index from getSubjectName; for
                // example, two subjects give a two-element array.
                if (subjectBeans != null && subjectBeans.size() > 0) {
                    String[] stringArrary = new String[subjectBeans.size()];
                    for (int i = 0; i < subjectBeans.size(); i++) {
                        stringArrary[i] = subjectBeans.get(i).getSubjectName();
                    }
                    getView().updateView(true);
                    getView().setSubjectList(stringArrary, subjectBeans);
                } else {
                    getView().updateView(false);
                }
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                dismissLoading();
                // Errors go to onError with the fixed tag "error", and the code then goes to
                // RequestCodeUtil.
                getView().onError("error", msg);
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }
}
