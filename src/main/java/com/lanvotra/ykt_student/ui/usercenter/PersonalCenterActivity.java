/*
 * Builds the student's personal center screen: a header with profile, study statistics and
 * course-count badges, a short message list, and entry points to other screens. The presenter is
 * created through createPresenter and reloaded with presenter.start() on every onResume and
 * whenever the "pay_success" bus event arrives. Its results come back through updateView,
 * setNewMessageData, setMealName and onError, which only write to the views held in binding. Two
 * LiveDataBus observers tie the screen to events posted elsewhere. One of them is
 * "update_head_image", which the presenter posts after it stores a changed avatar. Recharge opens
 * a dialog, and its pay callback opens a second dialog.
 */
package com.lanvotra.ykt_student.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.MessageCenterAdapter;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.databinding.ActivityPersonalCenterBinding;
import com.lanvotra.ykt_student.ui.accountsafe.CancellationDialogFragment;
import com.lanvotra.ykt_student.ui.attention.AttentionActivity;
import com.lanvotra.ykt_student.ui.consumptionrecord.ConsumptionRecordActivity;
import com.lanvotra.ykt_student.ui.message.MessageActivity;
import com.lanvotra.ykt_student.ui.parent.ParentActivity;
import com.lanvotra.ykt_student.ui.personaldata.PersonalDataActivity;
import com.lanvotra.ykt_student.ui.questionsrecord.QuestionsRecordActivity;
import com.lanvotra.ykt_student.ui.recharge.RechargeFragment;
import com.lanvotra.ykt_student.ui.recharge.RqCordFragment;
import com.lanvotra.ykt_student.ui.setting.SettingActivity;
import com.lanvotra.ykt_student.ui.study.CouseStudyActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.GlideUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 个人中心
 */
public class PersonalCenterActivity extends BaseMvpActivity<ActivityPersonalCenterBinding, PersonalCenterPersenter> implements IPersonalCenterView {
    /**
     * Starts with an empty list in initData and is later filled by setNewMessageData, so initData
     * must run before any message result arrives.
     */
    MessageCenterAdapter messageCenterAdapter;

    @Override
    protected PersonalCenterPersenter createPresenter() {
        return new PersonalCenterPersenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(R.string.title_personal_center);
        // The list is empty at first, so the recycler shows nothing until the presenter's message
        // request returns.
        ArrayList<MessageBean> list = new ArrayList<>();
        messageCenterAdapter = new MessageCenterAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rlvMessage.setLayoutManager(manager);
        binding.rlvMessage.setAdapter(messageCenterAdapter);
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(view -> {
            finish();
        });
        binding.rlPersonalData.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, PersonalDataActivity.class);
        });
        binding.citQuestion.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, QuestionsRecordActivity.class);
        });
        binding.llMessage.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, MessageActivity.class);
        });
        binding.citSetting.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, SettingActivity.class);
        });
        binding.citAttention.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, AttentionActivity.class);
        });
        binding.citContactCustomerService.setOnClickListener(view -> {
            CancellationDialogFragment.newInstance().show(getSupportFragmentManager(), "CancellationDialogFragment");
        });
        // The observer is bound to this activity's lifecycle, so it stops when the screen is
        // destroyed. It ignores the posted string and reloads the avatar from the stored user,
        // which the presenter has already updated and saved.
        LiveDataBus.getInstance().with("update_head_image", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                User user = UserConfig.getUser();
                GlideUtil.getInstance().loadNetCircleImage(PersonalCenterActivity.this
                        , user.getIcon(), binding.imgHead);
            }
        });
        binding.tvRechange.setOnClickListener(view -> {
            showRecharge();
        });
        binding.tvStudyRecord.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, ConsumptionRecordActivity.class);
        });
        // A successful payment reruns the full load, including the latest purchase shown by
        // setMealName.
        LiveDataBus.getInstance().with("pay_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                presenter.start();
            }
        });
        // This whole-course entry opens the course screen with no bundle; the four tiles below
        // each pass a different "type" string.
        binding.llCourse.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, CouseStudyActivity.class);
        });
        binding.ctAppointmented.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "已预约");
            ActivityUtil.startActivity(this, CouseStudyActivity.class, bundle);
        });
        binding.ctCourseStart.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "上课中");
            ActivityUtil.startActivity(this, CouseStudyActivity.class, bundle);
        });
        binding.ctHomeworkDo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "待做作业");
            ActivityUtil.startActivity(this, CouseStudyActivity.class, bundle);
        });
        binding.ctCourseEnd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "已结束");
            ActivityUtil.startActivity(this, CouseStudyActivity.class, bundle);
        });
        binding.citMyParent.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, ParentActivity.class);
        });
        binding.citQuestionRecode.setOnClickListener(view -> {
            ActivityUtil.startActivity(this, QuestionsRecordActivity.class);
        });
    }

    /**
     * Chains two dialogs: choosing an item in RechargeFragment calls pay with the chosen price,
     * subject and teacher beans, and those are handed unchanged to the RqCordFragment dialog.
     */
    private void showRecharge() {
        RechargeFragment rechargeFragment = RechargeFragment.newInstance();
        rechargeFragment.show(getSupportFragmentManager(), "RechargeFragment");
        rechargeFragment.setOnclickListener(new RechargeFragment.onClickListener() {
            @Override
            public void pay(RechargePriceBean priceBean, SubjectBean subjectBean, RechargeTeacherBean teacherBean) {
                RqCordFragment rqCordFragment = RqCordFragment.newInstance(priceBean, subjectBean, teacherBean);
                rqCordFragment.show(getSupportFragmentManager(), "RqCordFragment");
            }
        });
    }

    /**
     * Reloading on every resume means edits made on screens opened from here, such as personal
     * data, show once the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }

    /**
     * Fills the header from one User result; every branch sets visibility explicitly, so repeated
     * calls from onResume never leave a stale badge or icon.
     */
    @Override
    public void updateView(User user) {
        binding.tvUsername.setText(user.getUserName());
        // Gender 0 shows icon_man and 1 shows icon_women; any other value hides the icon with
        // INVISIBLE, which keeps its layout space.
        if (user.getGender() == 0) {
            binding.imgGender.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadResImage(this, R.mipmap.icon_man
                    , binding.imgGender);
        } else if (user.getGender() == 1) {
            binding.imgGender.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadResImage(this, R.mipmap.icon_women
                    , binding.imgGender);
        } else {
            binding.imgGender.setVisibility(View.INVISIBLE);
        }
        // An empty or null medal removes the label with GONE, so it takes no space.
        if (TextUtils.isEmpty(user.getMedal())) {
            binding.tvStudentType.setVisibility(View.GONE);
        } else {
            binding.tvStudentType.setVisibility(View.VISIBLE);
            binding.tvStudentType.setText(user.getMedal());
        }
        // icon_personal_head is passed as the image to show while the network avatar loads or when
        // it is missing.
        GlideUtil.getInstance().loadNetCircleImage(this,
                user.getIcon(), R.mipmap.icon_personal_head, binding.imgHead);
        // Each statistic is inserted into a format string resource; for example, today's study
        // minutes fill the placeholder in user_center_studyMinuteToday.
        binding.tvStudentId.setText(String.format(getString(R.string.user_center_id), user.getUserId()));
        binding.tvStudyTodayTime.setText(String.format(getString(R.string.user_center_studyMinuteToday), user.getStudyMinuteToday()));
        binding.tvStudyContinuousTime.setText(String.format(getString(R.string.user_center_studyDayTotal), user.getStudyDayTotal()));
        binding.tvStudyCumulativeTime.setText(String.format(getString(R.string.user_center_studyMinuteTotal), user.getStudyMinuteTotal()));
        binding.tvTodayAskNum.setText("" + user.getDoHomeworkToday());
        binding.tvCumulativeAskNum.setText("" + user.getDoHomeworkTotal());
        binding.tvQuestionAccuracy.setText(user.getDoHomeworkScore() + "%");
        // A badge stays hidden while its count is 0 and shows the number otherwise; for example, 2
        // booked lives shows "2" on the booked tile.
        if (user.getLiveSubscribeNum() == 0) {
            binding.tvAppointmentedRed.setVisibility(View.INVISIBLE);
        } else {
            binding.tvAppointmentedRed.setVisibility(View.VISIBLE);
            binding.tvAppointmentedRed.setText("" + user.getLiveSubscribeNum());
        }
        if (user.getLiveIngNum() == 0) {
            binding.tvCourseStartRed.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCourseStartRed.setVisibility(View.VISIBLE);
            binding.tvCourseStartRed.setText("" + user.getLiveIngNum());
        }
        if (user.getLiveWithHomeworkNum() == 0) {
            binding.tvHomeworkDoRed.setVisibility(View.INVISIBLE);
        } else {
            binding.tvHomeworkDoRed.setVisibility(View.VISIBLE);
            binding.tvHomeworkDoRed.setText("" + user.getLiveWithHomeworkNum());
        }
        // The ended-course badge has no count in User and is hidden on every update.
        binding.tvCourseEndRed.setVisibility(View.INVISIBLE);
        if (user.isParentStudentStatus()) {
            binding.citMyParent.setRightTextVisiable(true);
        } else {
            binding.citMyParent.setRightTextVisiable(false);
        }
    }

    @Override
    public void setNewMessageData(List<MessageBean> list) {
        messageCenterAdapter.setNewData(list);
    }

    @Override
    public void onError(Object tag, String e) {
        ToastUtils.ToastStr(this, e);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the purchase label when no purchase exists.
     */
    @Override
    public void setMealName(boolean isVisiable, String name) {
        if (isVisiable) {
            binding.tvPayClass.setVisibility(View.VISIBLE);
            binding.tvPayClass.setText(String.format(getString(R.string.pay_meal_name), name));
        } else {
            binding.tvPayClass.setVisibility(View.INVISIBLE);
        }
    }
}
