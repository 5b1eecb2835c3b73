/*
 * View contract for the question screen, adding nothing to IBaseView.
 */
package com.lanvotra.ykt_student.ui.question;

import com.lanvotra.ykt.common.base.IBaseView;

public interface IAskQuestionView extends IBaseView {
}
