/*
 * View contract for the course-study screen; it declares nothing beyond IBaseView and is
 * implemented by CouseStudyActivity.
 */
package com.lanvotra.ykt_student.ui.study;

import com.lanvotra.ykt.common.base.IBaseView;

public interface ICouseStudyView extends IBaseView {
}
