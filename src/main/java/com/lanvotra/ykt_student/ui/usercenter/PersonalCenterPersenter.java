/*
 * Loads the personal center through three independent requests started together by start: the user
 * summary, the first page of messages and the purchase records. The user summary copies a changed
 * avatar URL into the stored user, saves it and posts "update_head_image" before passing the fresh
 * User to the view. Messages go straight to the view's list. Only the first purchase record is
 * used, and its body text becomes the meal name.
 */
package com.lanvotra.ykt_student.ui.usercenter;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.bean.PurchaseBean;
import com.lanvotra.ykt_student.callback.MessageCallBack;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.requestbody.MessageBody;
import com.lanvotra.ykt_student.requestbody.PurchaseBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;

import java.util.List;

public class PersonalCenterPersenter extends BasePresenter<PersonalCenterModel, IPersonalCenterView> {
    /**
     * Sent as a string page size of 3 in both the message and the purchase request bodies.
     */
    private String pageSize = "3";
    private String lastId;

    @Override
    protected PersonalCenterModel createModule() {
        return new PersonalCenterModel();
    }


    @Override
    public void start() {
        // The loading indicator is dismissed only in the user-summary callbacks: on null, on
        // success and on error.
        showLoading();
        getUserCenterMsg();
        getMessageList();
        getPurchaseRecords();
    }

    private void getUserCenterMsg() {
        getModule().getUserCenterMsg(new UserCenterCallBack<User>() {
            @Override
            public void success(User user) {
                // A null user leaves both the stored user and the view unchanged.
                if (null == user) {
                    dismissLoading();
                    return;
                }
                // The icon is copied into the stored user and the change is broadcast only when
                // the server's icon is non-null and the stored icon is missing or differs.
                User token = UserConfig.getUser();
                if (null != user.getIcon()) {
                    if (null == token.getIcon() || !token.getIcon().equals(user.getIcon())) {
                        token.setIcon(user.getIcon());
                        LiveDataBus.getInstance().with("update_head_image", String.class).postValue("update");
                    }
                }
                // The stored user is saved on every non-null result, whether or not the icon
                // changed.
                UserConfig.saveUser(token);
                getView().updateView(user);
                dismissLoading();
            }

            @Override
            public void error(int code, String msg) {
                getView().onError("error", msg);
                dismissLoading();
                // The error message is shown first, then the code is passed to RequestCodeUtil
                // with the presenter's context.
                RequestCodeUtil.code(getContext(), code);
            }
        });
    }

    private void getMessageList() {
        MessageBody body = new MessageBody();
        body.setLastId(lastId);
        body.setPageSize(pageSize);
        getModule().getMessageList(new MessageCallBack<BaseResponse<List<MessageBean>>>() {

            @Override
            public void success(BaseResponse<List<MessageBean>> response) {
                getView().setNewMessageData(response.getData());
            }

            @Override
            public void error(int code, String msg) {
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }

    public void getPurchaseRecords() {
        PurchaseBody body = new PurchaseBody();
        // An empty lastId requests from the start, so only the newest page of up to three records
        // is fetched.
        body.setLastId("");
        body.setPageSize(pageSize);
        getModule().getPurchaseRecords(new RequestCallBack<BaseResponse<List<PurchaseBean>>>() {
            @Override
            public void success(BaseResponse<List<PurchaseBean>> response) {
                List<PurchaseBean> purchaseBeans = response.getData();
                // A null or empty list hides the label; with a list of three purchases, item 0's
                // body is shown.
                if (null == purchaseBeans || purchaseBeans.size() == 0) {
                    getView().setMealName(false, "");
                } else {
                    getView().setMealName(true, purchaseBeans.get(0).getBody());
                }
            }

            @Override
            public void error(int code, String msg) {
                RequestCodeUtil.code(getContext(), code);
            }
        }, body);
    }


}
