/*
 * Settings screen for an eye-protection mode, with a brightness seek bar from 0 to 255 that writes
 * the system screen brightness, and a rest-reminder switch with a chosen reminder time. Switch
 * states and the reminder time are read from SettingConfig in initData and saved back when
 * toggled. Touching the seek bar first goes through the permissions dispatcher; only after it
 * calls changeLight do bar moves write brightness through the presenter. Until then, each progress
 * change makes the presenter reset the bar. The reminder time is picked in a RemindFragment dialog
 * and comes back over the LiveDataBus "remind_time" channel.
 */
package com.lanvotra.ykt_student.ui.eyecare;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.RemindTimeBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.ActivityEyecareBinding;
import com.lanvotra.ykt_student.ui.eyecare.fragment.RemindFragment;
import com.lanvotra.ykt_student.utils.ToastUtils;

/**
 * 保护眼睛页面
 */
public class EyecareActivity extends BaseMvpActivity<ActivityEyecareBinding, EyecarePresenter> implements IEyecareView {

    /**
     * Set once write-settings access is confirmed; it decides whether seek bar moves write
     * brightness or snap back.
     */
    private boolean hasRequst = false;
    /**
     * The reminder time shown on screen and handed to the picker dialog; it is reread from
     * SettingConfig when the bus posts a new time.
     */
    private RemindTimeBean settingRemindTime;

    @Override
    protected EyecarePresenter createPresenter() {
        return new EyecarePresenter();
    }

    @Override
    public void initData() {
        binding.title.tvTitle.setText(getString(R.string.setting_title));
        // 255 matches the top of the system brightness range that the presenter reads and writes.
        binding.seekbak.setMax(255);

        // Moves the bar to the current system brightness, or to 125 when the setting is absent.
        presenter.start();
        // 保护眼睛开关
        boolean settingLight = SettingConfig.getSettingLight();
        binding.swEyes.setChecked(settingLight);
        setLightCheck(settingLight);

        // 休息提醒开关
        boolean settingRemind = SettingConfig.getSettingRemind();
        binding.swRemind.setChecked(settingRemind);
        // Runs after setLightCheck, so the reminder-time row ends up following the saved reminder
        // flag.
        setRemindCheck(settingRemind);

        // 读取提醒时间
        settingRemindTime = SettingConfig.getSettingRemindTime();
        binding.tvRemindTime.setText(settingRemindTime.getDes());

    }

    /**
     * When on, shows the reminder-time row; when off, shows the line2 divider in its place.
     */
    private void setRemindCheck(boolean settingRemind) {
        if (settingRemind) {
            binding.ctRemind.setVisibility(View.VISIBLE);
            binding.line2.getRoot().setVisibility(View.GONE);
        } else {
            binding.line2.getRoot().setVisibility(View.VISIBLE);
            binding.ctRemind.setVisibility(View.GONE);
        }
    }

    /**
     * With eye mode on, the brightness controls and the reminder switch row are shown. With it
     * off, both are hidden, line1 is shown and the reminder-time row is collapsed too.
     */
    private void setLightCheck(boolean settingLight) {
        if (settingLight) {
            binding.ctLight.setVisibility(View.VISIBLE);
            binding.rlRemindCheck.setVisibility(View.VISIBLE);
            binding.line1.getRoot().setVisibility(View.GONE);
        } else {
            binding.line1.getRoot().setVisibility(View.VISIBLE);
            binding.ctLight.setVisibility(View.GONE);
            binding.rlRemindCheck.setVisibility(View.GONE);
            // 休息提醒也设置为不需要
            setRemindCheck(false);
        }
    }

    @Override
    public void initListener() {
        binding.title.btnBack.setOnClickListener(v -> finish());
        binding.seekbak.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 进度发生变化
                if (hasRequst) {
                    // fromUser is not checked, so progress set from code through setLight also
                    // arrives here.
                    presenter.changeLight(progress);
                } else {
                    // Without confirmed access, the presenter puts the bar back to the current
                    // system brightness, which undoes the drag.
                    presenter.start();
                }
            }

            // Each touch starts the permission check; the 0 passed in is ignored by changeLight,
            // which only sets hasRequst.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 获取权限
                EyecareActivityPermissionsDispatcher.changeLightWithPermissionCheck(EyecareActivity.this, 0);

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Opens the time picker, starting from the current reminder time.
        binding.rlRemind.setOnClickListener(v ->
                RemindFragment.newInstance(settingRemindTime).show(getSupportFragmentManager(), "RemindFragment"));

        // Calling start resyncs the bar with the system brightness; turning eye mode off also
        // turns the reminder off and saves that.
        binding.swEyes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setLightCheck(isChecked);
            presenter.start();
            // 保存设置
            SettingConfig.saveSettingLight(isChecked);
            if (!isChecked) {
                // setChecked(false) fires swRemind's own listener when the state changes, which
                // hides the reminder row and saves false as well.
                binding.swRemind.setChecked(false);
                SettingConfig.saveSettingRemind(false);
            }
        });
        // 休息提醒开关
        binding.swRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setRemindCheck(isChecked);
                // 保存设置
                SettingConfig.saveSettingRemind(isChecked);
            }
        });

        // 休息提醒时间
        LiveDataBus.getInstance().with("remind_time", RemindTimeBean.class).observe(this, new Observer<RemindTimeBean>() {
            // Observed with this activity as the lifecycle owner; the label uses the posted bean,
            // while the field is reread from SettingConfig.
            @Override
            public void onChanged(RemindTimeBean remindTimeBean) {
                binding.tvRemindTime.setText(remindTimeBean.getDes());
                settingRemindTime = SettingConfig.getSettingRemindTime();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the dispatcher finish a pending write-settings request when the system settings
        // screen returns.
        EyecareActivityPermissionsDispatcher.onActivityResult(this, requestCode);
    }

    /**
     * Called once write-settings access is confirmed; progress is unused, and the call only
     * unlocks seek bar writes.
     */
    public void changeLight(int progress) {
        hasRequst = true;
    }

    /**
     * Permission refused: shows a toast and resets the bar to the current system brightness.
     */
    public void cancle() {
        ToastUtils.ToastStr(this, "已拒绝权限");
        presenter.start();
    }

    @Override
    public void setLight(int light) {
        // Fires onProgressChanged when the value differs from the current progress.
        binding.seekbak.setProgress(light);
    }
}
