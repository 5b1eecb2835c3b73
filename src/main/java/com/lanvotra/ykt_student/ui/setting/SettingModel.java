/*
 * Thin model for the settings screen that passes the logout and version-check requests to the
 * shared HttpHelper. It hands the caller's callback straight through, so the replies reach the
 * presenter unchanged.
 */
package com.lanvotra.ykt_student.ui.setting;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.callback.LogoutCallBack;
import com.lanvotra.ykt_student.callback.VersionCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;

public class SettingModel extends IBaseModel {
    public void logout(LogoutCallBack callBack) {
        HttpHelper.getInstance().logout(callBack);
    }

    public void getVersion(VersionCallBack<AppVersionBean> callBack) {
        HttpHelper.getInstance().getVersion(callBack);
    }
}
