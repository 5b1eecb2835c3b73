/*
 * View contract for the share tabs: subject titles with matching beans, and whether any subjects
 * exist.
 */
package com.lanvotra.ykt_student.ui.sharequestion;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.List;

public interface IShareQuestionView extends IBaseView {
    void setSubjectList(String[] titile, List<SubjectBean> subjectBeans);

    void updateView(boolean isData);
}
