/*
 * Model for the consumption screen: it hands the user-center request straight to the shared
 * HttpHelper instance, which reports the result through the given callback.
 */
package com.lanvotra.ykt_student.ui.consumptionrecord;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;

public class ConsumptionRecordModel extends IBaseModel {
    public void getUserCenterMsg(UserCenterCallBack<User> callback) {
        HttpHelper.getInstance().getUserCenterMsg(callback);
    }

}
