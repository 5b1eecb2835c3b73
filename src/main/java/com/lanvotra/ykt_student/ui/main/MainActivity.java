/*
 * Home screen that links its entry cards to other screens and keeps the grade label, unread badge,
 * user card and class-hour count current. onCreate registers the grade and pay_success bus
 * observers and starts LiveService, which onDestroy stops. onResume redraws from the stored
 * UserConfig, SettingConfig and MessageRedConfig values, then fetches fresh class hours, so the
 * card first shows the stored number and then the server's. Asking a teacher checks a server flag
 * first, and recharging chains two dialogs.
 */
package com.lanvotra.ykt_student.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.service.LiveService;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.callback.UserCenterCallBack;
import com.lanvotra.ykt_student.config.ClassHourConfig;
import com.lanvotra.ykt_student.config.MessageRedConfig;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.ActivityMainBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.ui.livelesson.LiveLessonActivity;
import com.lanvotra.ykt_student.ui.message.MessageActivity;
import com.lanvotra.ykt_student.ui.question.AskQuestionActivity;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.ui.selectclass.SelectClassDialogFragment;
import com.lanvotra.ykt_student.ui.setting.SettingActivity;
import com.lanvotra.ykt_student.ui.usercenter.PersonalCenterActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.GlideUtil;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;

/**
 * 首页：年级、直播课、个人中心、问老师、消息和设置的入口。
 * Every login path opens it after the user, grade and unread count are stored.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grade picker opened without a listener posts its pick here. The bus keeps the last
        // value while an earlier home screen still observes it, so a pick made before this screen
        // opened (another login) is not taken again.
        MutableLiveData<GradeBean> selectGrade = LiveDataBus.getInstance().with("select_grade", GradeBean.class);
        // Captured once, before observe, so the observer can tell the value already on the bus
        // from a new pick.
        GradeBean earlierPick = selectGrade.getValue();
        selectGrade.observe(this, gradeBean -> {
            // This is an identity check, not an id check: only the exact object already on the bus
            // is skipped, and a new pick of the same grade is still saved.
            if (gradeBean == earlierPick) {
                return;
            }
            // Saved so onResume, which reads SettingConfig, shows the same grade later.
            SettingConfig.saveGrade(gradeBean);
            binding.tvClassName.setText(gradeBean.getGradeName());
        });
        binding.selectClass.setOnClickListener(v ->
                SelectClassDialogFragment.newInstance().show(getSupportFragmentManager(), "selectclass"));
        binding.cardLive.getRoot().setOnClickListener(v -> ActivityUtil.startActivity(this, LiveLessonActivity.class));
        // Goes through openQuestion, which asks the server before opening anything.
        binding.cardQuestion.rlQuestion.setOnClickListener(v -> openQuestion());
        binding.rlMessage.btnMessage.setOnClickListener(v -> ActivityUtil.startActivity(this, MessageActivity.class));
        binding.rlSetting.getRoot().setOnClickListener(v -> ActivityUtil.startActivity(this, SettingActivity.class));
        binding.cardPersonalCenter.rlPersonalCenter.setOnClickListener(v -> ActivityUtil.startActivity(this, PersonalCenterActivity.class));
        binding.cardPersonalCenter.tvRecharge.setOnClickListener(v -> showRecharge());
        // After a payment the class hours are fetched again; the posted string itself is ignored.
        LiveDataBus.getInstance().with("pay_success", String.class).observe(this, s -> getClassHour());
        // Started here and stopped in onDestroy, so it runs only while this screen exists.
        LiveService.startService(this);
    }

    @Override
    protected void onDestroy() {
        LiveService.stopService(this);
        super.onDestroy();
    }

    /**
     * Asking a teacher opens only where the user's school has questions switched on.
     */
    private void openQuestion() {
        HttpHelper.getInstance().openQuestion(new RequestCallBack<Boolean>() {
            @Override
            public void success(Boolean open) {
                // Boolean.TRUE.equals treats a null answer as closed, so null shows the toast
                // instead of throwing.
                if (Boolean.TRUE.equals(open)) {
                    ActivityUtil.startActivity(MainActivity.this, AskQuestionActivity.class);
                } else {
                    ToastUtils.ToastStr(MainActivity.this, "学校暂未开启提问功能");
                }
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(MainActivity.this, msg);
                // After the message toast, the error code also goes to RequestCodeUtil, as in
                // getClassHour's error path.
                RequestCodeUtil.code(MainActivity.this, code);
            }
        });
    }

    /**
     * The user's current class hours, shown on the card and stored for the pay checks of the
     * lesson and message screens.
     */
    private void getClassHour() {
        HttpHelper.getInstance().getUserCenterMsg(new UserCenterCallBack<User>() {
            @Override
            public void success(User data) {
                // A null user leaves both the stored and the shown hours unchanged.
                if (data == null) {
                    return;
                }
                // Stored first, then drawn; both use the same remainClassHour value.
                ClassHourConfig.saveClassHour(data.getRemainClassHour());
                binding.cardPersonalCenter.tvLearningCurrency.setText(
                        getString(R.string.learning_class_hour, data.getRemainClassHour()));
            }

            @Override
            public void error(int code, String msg) {
                // Unlike openQuestion, no toast is shown here, and the stored and shown hours stay
                // as they were.
                RequestCodeUtil.code(MainActivity.this, code);
            }
        });
    }

    /**
     * Same recharge flow as the personal centre: the chosen package goes on to the QR code dialog.
     */
    private void showRecharge() {
        RechargeFragment rechargeFragment = RechargeFragment.newInstance();
        rechargeFragment.show(getSupportFragmentManager(), "RechargeFragment");
        // Each choice opens a new QR code dialog that carries the chosen price, subject and
        // teacher beans.
        rechargeFragment.setOnclickListener((priceBean, subjectBean, teacherBean) ->
                RqCordFragment.newInstance(priceBean, subjectBean, teacherBean).show(getSupportFragmentManager(), "RqCordFragment"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stored values are drawn right away; getClassHour at the end then refreshes the hours
        // from the server.
        User user = UserConfig.getUser();
        GradeBean grade = SettingConfig.getGrade();
        // The label is empty when no grade is saved yet.
        binding.tvClassName.setText(grade == null ? "" : grade.getGradeName());
        int messageNum = MessageRedConfig.getMessageRedNum();
        binding.rlMessage.tvMessageNumber.setText(String.valueOf(messageNum));
        // INVISIBLE keeps the badge's space when there are no unread messages.
        binding.rlMessage.tvMessageNumber.setVisibility(messageNum > 0 ? View.VISIBLE : View.INVISIBLE);
        // With no stored user, the card keeps whatever it showed last.
        if (user != null) {
            binding.cardPersonalCenter.tvUsername.setText(user.getUserName());
            binding.cardPersonalCenter.tvLearningCurrency.setText(
                    getString(R.string.learning_class_hour, user.getRemainClassHour()));
            GlideUtil.getInstance().loadNetCircleImage(this, user.getIcon(), R.mipmap.icon_personal_head,
                    binding.cardPersonalCenter.imgHead);
            // Gender 0 shows the man icon and 1 the woman icon; any other value, such as 2, hides
            // the icon but keeps its space.
            if (user.getGender() == 0 || user.getGender() == 1) {
                binding.cardPersonalCenter.imgGender.setImageResource(user.getGender() == 0 ? R.mipmap.icon_man : R.mipmap.icon_women);
                binding.cardPersonalCenter.imgGender.setVisibility(View.VISIBLE);
            } else {
                binding.cardPersonalCenter.imgGender.setVisibility(View.INVISIBLE);
            }
        }
        // Runs on every resume, so hours changed on another screen show on return.
        getClassHour();
    }
}
