/*
 * View contract for the question detail screen, which receives one loaded question record.
 */
package com.lanvotra.ykt_student.ui.sharedetail;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.QuestionRecoedBean;

public interface IShareDetailsView  extends IBaseView {
    void setView(QuestionRecoedBean bean);
}
