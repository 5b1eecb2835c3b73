/*
 * Turns the settings screen's logout and version-check replies into ISettingView calls, sending
 * the requests through SettingModel. start runs a silent check. A user tap passes isClick as true,
 * which also opens the update dialog when a newer version exists and reports errors.
 */
package com.lanvotra.ykt_student.ui.setting;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.callback.LogoutCallBack;
import com.lanvotra.ykt_student.callback.VersionCallBack;
import com.lanvotra.ykt_student.config.AppConfig;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.AppUtils;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.umeng.analytics.MobclickAgent;

public class SettingPresenter extends BasePresenter<SettingModel, ISettingView> {
    @Override
    protected SettingModel createModule() {
        return new SettingModel();
    }

    @Override
    public void start() {
        getVersion(false);
    }

    public void logout() {
        // The loading indicator shown here is dismissed in both the success and error callbacks.
        showLoading();
        getModule().logout(new LogoutCallBack() {
            @Override
            public void success(Object data) {
                dismissLoading();
                AppConfig.logout();//退出登录记得清除数据
                MobclickAgent.onProfileSignOff();//友盟退出

                //跳转到登录页
                ActivityUtil.restartLoginActivity(getContext());
            }

            @Override
            public void error(int code, String msg) {
                // The error reaches the view before loading is dismissed, and the code then goes
                // to RequestCodeUtil.
                getView().onError("error", msg);
                dismissLoading();
                RequestCodeUtil.code(getContext(), code);
            }
        });
    }

    public void getVersion(boolean isClick) {
        getModule().getVersion(new VersionCallBack<AppVersionBean>() {
            @Override
            public void success(AppVersionBean bean) {
                int versionCode=AppUtils.getVersionCode(getContext());
                // Compares the remote versionCode with the installed one. For example, remote 12
                // against installed 11 counts as newer, while 11 against 11, or a null bean, takes
                // the up-to-date branch.
                if(bean != null && bean.getVersionCode() > versionCode){
                    getView().appUpdateVersionView(true, bean);
                    //点击检查更新直接弹出对话框
                    if(isClick)
                        getView().appUpdateVersion(bean);
                }else {
                    getView().appUpdateVersionView(false, bean);
                }

            }

            @Override
            public void error(int code, String msg) {
                // Errors from the silent startup check are dropped; only a user-triggered check
                // reports them.
                if(isClick)
                    getView().onError("error", msg);
            }
        });
    }
}
