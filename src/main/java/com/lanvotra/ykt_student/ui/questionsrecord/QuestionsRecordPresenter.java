/*
 * Loads the subjects once on start and turns them into the activity's tabs. The loading indicator
 * is shown before the request and dismissed on both success and error. A non-empty result yields a
 * title array in list order, and updateView(true) is called before setSubjectList; a null or empty
 * result only switches the view to its empty state.
 */
package com.lanvotra.ykt_student.ui.questionsrecord;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;

import java.util.List;

public class QuestionsRecordPresenter extends BasePresenter<QuestionsRecordModel, IQuestionsRecordView> {

    @Override
    protected QuestionsRecordModel createModule() {
        return new QuestionsRecordModel();
    }

    @Override
    public void start() {
        getSubjectList();
    }

    private void getSubjectList() {
        showLoading();
        getModule().getSubjectList(new LiveCallBack<List<SubjectBean>>() {
            @Override
            public void success(List<SubjectBean> subjectBeanList) {
                // Null and empty lists both count as no data. For example, three subjects give
                // titles[0..2], matching list indexes 0..2, which setSubjectList relies on when it
                // pairs titles with subjects.
                if (subjectBeanList!=null && subjectBeanList.size()>0){
                    String[] mTitles = new String[subjectBeanList.size()];
                    for (int i = 0; i < subjectBeanList.size(); i++) {
                        mTitles[i] = subjectBeanList.get(i).getSubjectName();
                    }
                    getView().updateView(true);
                    getView().setSubjectList(mTitles, subjectBeanList);
                }else {
                    getView().updateView(false);
                }
                dismissLoading();
            }

            @Override
            public void error(int code, String errStr) {
                // The indicator is dismissed first, then the message goes to the view and the
                // response code is handed to RequestCodeUtil.
                dismissLoading();
                getView().onError("error",errStr);
                RequestCodeUtil.code(getContext(), code);
            }
        });
    }
}
