/*
 * View contract for one subject's record list: setNewData replaces the shown rows, and addData
 * appends more rows to them.
 */
package com.lanvotra.ykt_student.ui.questionsrecord.fragment;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;

import java.util.List;

public interface IQuestionsRecordFragmentView extends IBaseView {
    void setNewData(List<QuestionRecoedBean> questionRecoedBeans);
    void addData(List<QuestionRecoedBean> questionRecoedBeans);
}
