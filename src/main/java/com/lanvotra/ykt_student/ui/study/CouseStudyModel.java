/*
 * Empty model type that CouseStudyPersenter creates as its model; it adds nothing to IBaseModel.
 */
package com.lanvotra.ykt_student.ui.study;

import com.lanvotra.ykt.common.base.IBaseModel;

public class CouseStudyModel extends IBaseModel {
}
