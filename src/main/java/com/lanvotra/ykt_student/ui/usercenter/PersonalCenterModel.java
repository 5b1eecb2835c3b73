/*
 * Forwards each of the presenter's three requests to the HttpHelper singleton, passing the
 * caller's callback and request body unchanged. Results reach the presenter only through those
 * callbacks, not through return values.
 */
package com.lanvotra.ykt_student.ui.usercenter;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.bean.PurchaseBean;
import com.lanvotra.ykt_student.callback.MessageCallBack;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.MessageBody;
import com.lanvotra.ykt_student.requestbody.PurchaseBody;

import java.util.List;

public class PersonalCenterModel extends IBaseModel {
    public void getUserCenterMsg(UserCenterCallBack<User> callBack) {
        HttpHelper.getInstance().getUserCenterMsg(callBack);
    }

    public void getMessageList(MessageCallBack<BaseResponse<List<MessageBean>>> callBack, MessageBody body) {
        HttpHelper.getInstance().getMessageList(callBack, body);
    }

    /**
     * The body carries the paging fields set by the presenter; the response is a list of
     * purchases.
     */
    public void getPurchaseRecords(RequestCallBack<BaseResponse<List<PurchaseBean>>> callBack, PurchaseBody body) {
        HttpHelper.getInstance().getPurchaseRecords(callBack, body);
    }
}
