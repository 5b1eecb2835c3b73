/*
 * View contract for the teacher-selection screen; it declares nothing beyond IBaseView.
 */
package com.lanvotra.ykt_student.ui.selectteacher;

import com.lanvotra.ykt.common.base.IBaseView;

public interface ISelectTeacherView extends IBaseView {
}
