/*
 * View contract for the consumption screen: it receives the loaded user so it can display the
 * class hours.
 */
package com.lanvotra.ykt_student.ui.consumptionrecord;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt.common.base.data.bean.User;

public interface IConsumptionRecordView extends IBaseView {

    void updateStudyTimeView(User user);
}
