/*
 * Drives the login screen between the view and LoginModel. start() reflects the saved agreement
 * flag, checks for an app update and shows cached banners before fetching fresh ones. The sign-in
 * paths (password, SMS code, province code and guest) each call the server and, on success, save
 * the unread message count, the grade and the user with token through the config stores. They then
 * send the view to the first-login flow or the main screen. The password path also checks the
 * agreement flag and the fields first and saves the account, and a separate call reports province
 * sign-in timing and ignores the result.
 */
package com.lanvotra.ykt_student.ui.login;

import android.text.TextUtils;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.BigBayApp;
import com.lanvotra.ykt_student.bean.AccountBean;
import com.lanvotra.ykt_student.bean.AppVersionBean;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.LoginBannerBean;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.lanvotra.ykt_student.bean.SchoolBean;
import com.lanvotra.ykt_student.callback.LoginCallBack;
import com.lanvotra.ykt_student.callback.VersionCallBack;
import com.lanvotra.ykt_student.config.MessageRedConfig;
import com.lanvotra.ykt_student.config.ProvinceUserConfig;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.constants.AccountLocalConfig;
import com.lanvotra.ykt_student.constants.PLatformContstant;
import com.lanvotra.ykt_student.requestbody.GuestBody;
import com.lanvotra.ykt_student.requestbody.LoginProvinceTimeBody;
import com.lanvotra.ykt_student.requestbody.ProvinceBody;
import com.lanvotra.ykt_student.requestbody.SmsLoginBody;
import com.lanvotra.ykt_student.utils.AppUtils;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginModel, ILoginView> {
    @Override
    protected LoginModel createModule() {
        // The model returned here is what getModule() hands back to every request below.
        return new LoginModel();
    }

    @Override
    public void start() {
        boolean isCheck = SettingConfig.getReadAgreenment();
        getView().readAgreenment(isCheck);
        getVersion();
        // Cached banners appear at once so the screen is not empty while the fresh list loads; a
        // null cache is skipped.
        List<LoginBannerBean> bannerListBeans = SettingConfig.getBannerList();
        if (bannerListBeans != null) {
            getView().setNewBannerList(bannerListBeans);
        }
        getLoginBannerList();
    }

    /**
     * 登录
     *
     * @param account
     * @param pwd
     */
    public void login(String account, String pwd) {
        boolean isCheck = SettingConfig.getReadAgreenment();
        // The agreement is checked first, so while it is unchecked, empty fields are not reported.
        if (!isCheck) {
            ToastUtils.ToastStr(getContext(), "请先勾选同意“用户协议和隐私协议”");
            return;
        }

        if (TextUtils.isEmpty(account)) {
            ToastUtils.ToastStr(getContext(), "请填写账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.ToastStr(getContext(), "请填写密码");
            return;
        }
        // Loading appears only after validation passes, and both callbacks close it.
        getView().showLoading();
        getModule().login(account, pwd, new LoginCallBack<User>() {
            @Override
            public void error(int errorCode, String message) {
                getView().onError(errorCode, message);
                getView().dismissLoading();
            }

            @Override
            public void success(User user) {
                // Not a province sign-in: an unfinished one's stored person must not fill the form.
                ProvinceUserConfig.deleteMessageRedNum();
                //保存消息未读数量
                MessageRedConfig.saveMessageRedNum(user.getReadingMessageNum());
                //记录一下用户上次的年级
                GradeBean gradeBean = new GradeBean();
                // The saved grade is what later requests read through SettingConfig.getGrade, for
                // example the lesson-date query.
                gradeBean.setGradeId(user.getGradeId());
                gradeBean.setGradeName(user.getGradeName());
                SettingConfig.saveGrade(gradeBean);
                // 保存账号密码
                AccountBean accountBean = new AccountBean();
                // Saves the account and password exactly as typed, only after the server accepts
                // them.
                accountBean.setAccount(account);
                accountBean.setPwd(pwd);
                AccountLocalConfig.saveAccout(accountBean);
                // 保存用户数据和token
                UserConfig.saveUser(user);
                // 判断是否是第一次登录
                if (user.isFirstLogin()) {
                    getView().firsLogin();
                } else {// 进入主界面
                    // 友盟统计
                    MobclickAgent.onProfileSignIn(PLatformContstant.NYH, user.getUserId());
                    getView().loginSuccess();
                }
                // Runs after either branch, so loading closes after the view is told where to go.
                getView().dismissLoading();
            }
        });
    }

    /**
     * 省级平台登录
     *
     * @param code
     */
    public void loginProvince(String code) {
        ProvinceBody provinceBody = new ProvinceBody();
        provinceBody.setCode(code);
        // The request type is always "1" on this path.
        provinceBody.setType("1");
        getView().showLoading();
        getModule().loginProvince(new LoginCallBack<ProvinceUserBean>() {
            @Override
            public void success(ProvinceUserBean userBeanBaseData) {
                // When status is true, only the province user is saved and the first-login flow
                // starts. When false, the nested user from getUserLoginDTO is handled like a
                // normal sign-in.
                if (userBeanBaseData.isStatus()) {
                    // 保存用户数据和token
                    ProvinceUserConfig.saveProvinceUser(userBeanBaseData);
                    getView().firsLogin();
                } else {
                    //保存消息未读数量
                    MessageRedConfig.saveMessageRedNum(userBeanBaseData.getUserLoginDTO().getReadingMessageNum());
                    //记录一下用户上次的年级
                    GradeBean gradeBean = new GradeBean();
                    gradeBean.setGradeId(userBeanBaseData.getUserLoginDTO().getGradeId());
                    gradeBean.setGradeName(userBeanBaseData.getUserLoginDTO().getGradeName());
                    SettingConfig.saveGrade(gradeBean);
                    // 保存用户数据和token
                    UserConfig.saveUser(userBeanBaseData.getUserLoginDTO());
                    // 进入主界面
                    getView().loginSuccess();
                    // 友盟统计
                    MobclickAgent.onProfileSignIn(PLatformContstant.ProvincialPlatform, userBeanBaseData.getUserLoginDTO().getUserId());
                }
                getView().dismissLoading();
            }

            @Override
            public void error(int errorCode, String message) {
                getView().onError(errorCode, message);
                getView().dismissLoading();
            }
        }, provinceBody);
    }

    /**
     * 更新版本
     */
    public void getVersion() {
        getModule().getVersion(new VersionCallBack<AppVersionBean>() {

            @Override
            public void success(AppVersionBean versionBean) {
                // The installed version code is the baseline for both checks below.
                int versionCode = AppUtils.getVersionCode(BigBayApp.mContext);
                if (versionBean != null) {// 如果服务器大于本地就更新版本
                    // A prompt appears only when the server's version code is higher than the
                    // installed one.
                    if (versionBean.getVersionCode() > versionCode) {
                        String update = SettingConfig.getUpdateAppRemind();
                        // 强制更新不管是否已提示
                        if (versionBean.getForceVersionCode() > versionCode) {
                            SettingConfig.saveUpdateAppRemind(System.currentTimeMillis() + "");
                            getView().appUpdate(versionBean);
                        } else {
                            // Without a saved reminder time, the first optional prompt appears at
                            // once.
                            if (TextUtils.isEmpty(update)) {
                                SettingConfig.saveUpdateAppRemind(System.currentTimeMillis() + "");
                                getView().appUpdate(versionBean);
                            } else {
                                // 不是强制更新   上次更新时间超出24小时也会提示
                                long setTime = System.currentTimeMillis();
                                long lastTime = Long.parseLong(update);
                                // Whole hours since the last prompt, rounded down: 23.9 hours
                                // gives 23 and no prompt, and 24 gives a prompt. parseLong works
                                // because this class only saves millisecond strings.
                                long offTime = (setTime - lastTime) / 1000 / 60 / 60;
                                if (offTime >= 24) {
                                    SettingConfig.saveUpdateAppRemind(System.currentTimeMillis() + "");
                                    getView().appUpdate(versionBean);
                                }
                            }
                        }
                    }
                }
            }

            // On failure there is no prompt and no retry.
            @Override
            public void error(int errorCode, String message) {
            }
        });
    }

    public void getLoginBannerList() {

        getModule().getLoginBannerList(new LoginCallBack<List<LoginBannerBean>>() {
            @Override
            public void success(List<LoginBannerBean> bannerListBeans) {
                // A null reply leaves the cached banners on screen; a real list replaces both the
                // display and the cache.
                if (bannerListBeans != null) {
                    getView().setNewBannerList(bannerListBeans);
                    SettingConfig.saveBannerList(bannerListBeans);
                }
            }

            @Override
            public void error(int errorCode, String message) {
                // Unlike start(), this passes the cache even when it is null, so the view must
                // handle null.
                List<LoginBannerBean> bannerListBeans = SettingConfig.getBannerList();
                getView().setNewBannerList(bannerListBeans);
            }
        });
    }

    /**
     * 游客登录
     *
     * @param name    用户昵称
     * @param schoolBean 学校
     * @param grade   年级
     */
    public void loginGuest(String name, SchoolBean schoolBean, GradeBean grade) {
        // The grade and school must not be null, since both are read at once.
        GuestBody body = new GuestBody();
        body.setGradeId(grade.getGradeId());
        body.setSchoolId(schoolBean.getSchoolId());
        body.setSchoolName(schoolBean.getSchoolName());
        body.setUserName(name);
        // Loading is closed in both callbacks.
        showLoading();
        getModule().loginGuest(new LoginCallBack<User>() {
            @Override
            public void success(User user) {
                // Not a province sign-in: an unfinished one's stored person must not fill the form.
                ProvinceUserConfig.deleteMessageRedNum();
                //保存消息未读数量
                MessageRedConfig.saveMessageRedNum(user.getReadingMessageNum());
                //记录一下用户上次的年级
                GradeBean gradeBean = new GradeBean();
                gradeBean.setGradeId(user.getGradeId());
                gradeBean.setGradeName(user.getGradeName());
                SettingConfig.saveGrade(gradeBean);
                // 保存用户数据和token
                user.setLoginType(1);
                UserConfig.saveUser(user);
                // 友盟统计
                MobclickAgent.onProfileSignIn(PLatformContstant.GUEST, user.getUserId());
                dismissLoading();
                // 进入主界面
                getView().loginSuccess();
            }

            @Override
            public void error(int errorCode, String message) {
                // The failure shows as a toast of the server message instead of going through the
                // view's onError.
                ToastUtils.showToast(getContext(), message);
                dismissLoading();
            }
        }, body);

    }

    /**
     * 省级登录埋点
     *
     * @param startTime
     * @param endTime
     * @param state
     */
    public void loginProvinceTime(Long startTime, Long endTime, String state) {
        LoginProvinceTimeBody body = new LoginProvinceTimeBody();
        // The device is identified by its Android ID, and the platform type is always "Android".
        body.setDeviceId(AppUtils.getAndroidId(getContext()));
        body.setEndTime(endTime);
        body.setStartTime(startTime);
        body.setStatus(state);
        body.setType("Android");
        // Both callbacks are empty, so the outcome never affects the screen.
        getModule().loginProvinceTime(new LoginCallBack<Object>() {
            @Override
            public void success(Object o) {

            }

            @Override
            public void error(int errorCode, String message) {

            }
        }, body);
    }

    /**
     * 验证码登录
     *
     * @param phone
     * @param code
     */
    public void smsLogin(String phone, String code) {
        // Phone and code are sent without the agreement or empty-field checks the password path
        // does.
        SmsLoginBody body = new SmsLoginBody();
        body.setCode(code);
        body.setPhone(phone);
        showLoading();
        getModule().smsLogin(new RequestCallBack<User>() {
            @Override
            public void success(User user) {
                // Not a province sign-in: an unfinished one's stored person must not fill the form.
                ProvinceUserConfig.deleteMessageRedNum();
                //保存消息未读数量
                MessageRedConfig.saveMessageRedNum(user.getReadingMessageNum());
                //记录一下用户上次的年级
                GradeBean gradeBean = new GradeBean();
                gradeBean.setGradeId(user.getGradeId());
                gradeBean.setGradeName(user.getGradeName());
                SettingConfig.saveGrade(gradeBean);
                // 保存用户数据和token
                UserConfig.saveUser(user);
                // 判断是否是第一次登录
                if (user.isFirstLogin()) {
                    getView().firsLogin();
                } else {// 进入主界面
                    // 友盟统计
                    MobclickAgent.onProfileSignIn(PLatformContstant.NYH, user.getUserId());
                    getView().loginSuccess();
                }
                getView().dismissLoading();
            }

            @Override
            public void error(int errorCode, String message) {
                getView().onError(errorCode, message);
                getView().dismissLoading();
            }
        }, body);
    }
}
