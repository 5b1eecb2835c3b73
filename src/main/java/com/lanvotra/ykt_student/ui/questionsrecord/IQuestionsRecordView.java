/*
 * View contract the presenter drives: updateView switches between the data and empty states, and
 * setSubjectList supplies one tab title per subject.
 */
package com.lanvotra.ykt_student.ui.questionsrecord;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.List;

public interface IQuestionsRecordView extends IBaseView {
    void setSubjectList(String[] mTitles, List<SubjectBean> subjectBeanList);
    void updateView(boolean isData);
}
