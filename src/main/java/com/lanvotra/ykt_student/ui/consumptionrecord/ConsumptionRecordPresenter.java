/*
 * Loads the current user record when the screen starts and shows a loading indicator during the
 * request. On success it pushes the user to the view and stores the remaining class hours through
 * ClassHourConfig; on failure it shows the message and passes the code on.
 */
package com.lanvotra.ykt_student.ui.consumptionrecord;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;

public class ConsumptionRecordPresenter extends BasePresenter<ConsumptionRecordModel, IConsumptionRecordView> {

    @Override
    protected ConsumptionRecordModel createModule() {
        return new ConsumptionRecordModel();
    }

    @Override
    public void start() {

        getStudyTime();

    }
    public void getStudyTime() {
        // The loading shown here is dismissed in both the success and the error callback.
        showLoading();
        getModule().getUserCenterMsg(new UserCenterCallBack<User>() {
            @Override
            public void success(User user) {
                dismissLoading();
                // A null user ends the flow after loading is dismissed, so the view and the saved
                // class hours stay unchanged.
                if (user == null)
                    return;
                getView().updateStudyTimeView(user);
                // 保存剩余课时
                ClassHourConfig.saveClassHour(user.getRemainClassHour());
            }

            @Override
            public void error(int code, String msg) {
                getView().onError("error", msg);
                dismissLoading();
                // After the message is shown, the error code also goes to RequestCodeUtil together
                // with the context.
                RequestCodeUtil.code(getContext(), code);
            }
        });
    }
}
