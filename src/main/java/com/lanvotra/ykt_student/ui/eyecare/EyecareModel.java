/*
 * Empty model; the eye-care presenter reads and writes the system settings itself.
 */
package com.lanvotra.ykt_student.ui.eyecare;

import com.lanvotra.ykt.common.base.IBaseModel;

public class EyecareModel extends IBaseModel {
}
