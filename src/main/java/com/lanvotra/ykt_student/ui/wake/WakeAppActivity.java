/*
 * Completes a sign-in from an external link: it reads a ticket query parameter from the Uri that
 * opened the activity, shows a loading dialog, and sends the ticket through
 * HttpHelper.loginWakeApp. The reply picks the next screen. When the result's status is true, the
 * province user is saved and UserMessagActivity opens. Otherwise the unread message count, grade
 * and user from getUserLoginDTO are stored and MainActivity opens. Each of these paths finishes
 * this activity, and an error shows the returned message and finishes it as well.
 */
package com.lanvotra.ykt_student.ui.wake;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.lanvotra.ykt_student.callback.LoginCallBack;
import com.lanvotra.ykt_student.config.MessageRedConfig;
import com.lanvotra.ykt_student.config.ProvinceUserConfig;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.constants.PLatformContstant;
import com.lanvotra.ykt_student.databinding.ActivityWakeAppBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.WakeAppBody;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.usermessage.UserMessagActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class WakeAppActivity extends BaseActivity<ActivityWakeAppBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            intent.getScheme();
            Uri uri = intent.getData();
            if (uri != null) {
                // getQueryParameter gives null when the Uri has no ticket parameter, and that null
                // is still passed to login as the ticket.
                String provinceTicket = uri.getQueryParameter("ticket");
                //执行登录
                login(provinceTicket);
            }
        }
    }

    private void login(String ticket) {
        // The dialog stays up until one of the two callbacks dismisses it, so it covers the whole
        // request.
        showLoadingDialog();
        WakeAppBody wakeAppBody=new WakeAppBody();
        wakeAppBody.setTicket(ticket);
        HttpHelper.getInstance().loginWakeApp(new LoginCallBack<ProvinceUserBean>() {
            @Override
            public void success(ProvinceUserBean result) {
                if (result.isStatus()) {
                    ProvinceUserConfig.saveProvinceUser(result);
                    firsLogin();
                } else {
                    // Every store here finishes before loginSuccess, so the message count, grade
                    // and user are already saved when MainActivity is started.
                    MessageRedConfig.saveMessageRedNum(result.getUserLoginDTO().getReadingMessageNum());

                    GradeBean gradeBean=new GradeBean();
                    gradeBean.setGradeId(result.getUserLoginDTO().getGradeId());
                    gradeBean.setGradeName(result.getUserLoginDTO().getGradeName());
                    SettingConfig.saveGrade(gradeBean);

                    UserConfig.saveUser(result.getUserLoginDTO());
                    loginSuccess();

                    //统计
                    MobclickAgent.onProfileSignIn(PLatformContstant.YH, result.getUserLoginDTO().getUserId());
                }
                // This runs after startActivity and finish() have already been called on both
                // status paths.
                dismissLoadingDialog();
            }

            @Override
            public void error(int code, String msg) {
                dismissLoadingDialog();
                ToastUtils.showToast(WakeAppActivity.this, msg);
                finish();
            }
        }, wakeAppBody);
    }

    private void loginSuccess() {
        ActivityUtil.startActivity(this, MainActivity.class);
        finish();
    }

    private void firsLogin() {
        ActivityUtil.startActivity(this, UserMessagActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing again here covers the activity being destroyed while the login request is
        // still pending.
        dismissLoadingDialog();
    }
}
