/*
 * View contract for the personal centre: it receives the user, the new-message list, and a meal
 * name with a no-data flag.
 */
package com.lanvotra.ykt_student.ui.usercenter;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt_student.bean.MessageBean;

import java.util.List;

public interface IPersonalCenterView extends IBaseView {
    void updateView(User user);

    void setNewMessageData(List<MessageBean> data);

    void setMealName(boolean isNodata, String mealName);
}
