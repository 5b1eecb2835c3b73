/*
 * Empty model for the teacher-selection screen, adding nothing to IBaseModel.
 */
package com.lanvotra.ykt_student.ui.selectteacher;

import com.lanvotra.ykt.common.base.IBaseModel;

public class SelectTeacherModel extends IBaseModel {
}
