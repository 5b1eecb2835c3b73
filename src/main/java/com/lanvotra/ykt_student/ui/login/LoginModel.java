/*
 * Model layer for the login screen: each method passes its arguments unchanged to the shared
 * HttpHelper instance, which sends the request and reports through the given callback. It keeps no
 * state, so calls can come in any order. The presenter builds the request bodies and handles the
 * results.
 */
package com.lanvotra.ykt_student.ui.login;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.bean.LoginBannerBean;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.lanvotra.ykt_student.callback.LoginCallBack;
import com.lanvotra.ykt_student.callback.VersionCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.GuestBody;
import com.lanvotra.ykt_student.requestbody.LoginProvinceTimeBody;
import com.lanvotra.ykt_student.requestbody.ProvinceBody;
import com.lanvotra.ykt_student.requestbody.SmsLoginBody;

import java.util.List;

public class LoginModel extends IBaseModel {
    /**
     * Account and password go as plain arguments, while the other sign-in calls take a ready
     * request body.
     */
    public void login(String account, String pwd, LoginCallBack<User> back) {
        HttpHelper.getInstance().login(account, pwd, back);
    }

    public void getVersion(VersionCallBack<AppVersionBean> back) {
        HttpHelper.getInstance().getVersion(back);
    }

    public void getLoginBannerList(LoginCallBack<List<LoginBannerBean>> back) {
        HttpHelper.getInstance().getLoginBannerList(back);
    }

    /**
     * The body holds the province code and a type, both set by the presenter.
     */
    public void loginProvince(LoginCallBack<ProvinceUserBean> back, ProvinceBody provinceBody) {
        HttpHelper.getInstance().loginProvince(back, provinceBody);
    }

    public void loginGuest(LoginCallBack<User> back, GuestBody body) {
        HttpHelper.getInstance().loginGuest(back, body);
    }

    /**
     * Reports timing only; the presenter ignores its result.
     */
    public void loginProvinceTime(LoginCallBack<Object> back, LoginProvinceTimeBody timeBody) {
        HttpHelper.getInstance().loginProvinceTime(back, timeBody);
    }

    /**
     * Unlike the other sign-in calls, this one takes the generic RequestCallBack type.
     */
    public void smsLogin(RequestCallBack<User> back, SmsLoginBody body) {
        HttpHelper.getInstance().smsLogin(back, body);
    }
}
