/*
 * Callbacks the login presenter invokes on its screen: show banners, offer an app update, reflect
 * the agreement checkbox, and route after sign-in to the first-login flow or the main screen.
 */
package com.lanvotra.ykt_student.ui.login;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.bean.LoginBannerBean;

import java.util.List;

public interface ILoginView extends IBaseView {

    /**
     * 获取新的广告
     *
     * @param bannerListBeans
     */
    void setNewBannerList(List<LoginBannerBean> bannerListBeans);

    void appUpdate(AppVersionBean versionBean);

    void readAgreenment(boolean ischeck);

    void loginSuccess();

    void firsLogin();
}
