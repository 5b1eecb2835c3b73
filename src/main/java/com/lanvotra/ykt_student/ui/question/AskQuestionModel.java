/*
 * Model for the question screen; it holds no data and makes no requests.
 */
package com.lanvotra.ykt_student.ui.question;

import com.lanvotra.ykt.common.base.IBaseModel;

public class AskQuestionModel extends IBaseModel {
}
