/*
 * Small dialog for logging in with a phone number and an SMS code. Tapping the get-code view sends
 * the phone number to the server and, on success, starts a 60-second countdown on that view. Edits
 * in either field enable the login button only while both fields hold text. Tapping login hands
 * the trimmed phone and code to the listener passed to show, clears the code and closes the
 * dialog. Closing by any path stops the countdown, hides the keyboard and notifies the host
 * activity and the listener.
 */
package com.lanvotra.ykt_student.ui.login.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.databinding.FragmentSmsLoginBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.SendCodeBody;
import com.lanvotra.ykt_student.utils.CountDownTimerUtils;
import com.lanvotra.ykt_student.utils.SoftKeyBoardUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

public class SmsLoginFragment extends BaseDialogFragment<FragmentSmsLoginBinding> {
    onclickListener listener;
    /**
     * Time of the last code request actually sent, used to ignore taps within one second of it.
     */
    private long clickTime = 0;
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Attached to both fields, so a change in either one checks both again.
     */
    TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = binding.etPhoneNumber.getText().toString().trim();
            if (TextUtils.isEmpty(binding.etCode.getText().toString().trim())
                    || TextUtils.isEmpty(phone)) {
                setBtnLoginState(false);
            } else {
                setBtnLoginState(true);
            }
        }
    };

    public static SmsLoginFragment newInstance() {
        Bundle args = new Bundle();
        SmsLoginFragment fragment = new SmsLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            dialog.getWindow().setLayout(
                    DisplayUtils.dp2px(getContext(), 252),
                    DisplayUtils.dp2px(getContext(), 223)
            );
        }
    }

    @Override
    public void initView() {
        // The login button starts disabled until both fields have text.
        setBtnLoginState(false);
    }

    @Override
    public void initListener() {
        binding.llClose.setOnClickListener(v -> {
            binding.etCode.setText("");
            dismiss();
        });
        binding.tvGetCode.setOnClickListener(v -> {
            sendCode();
        });
        binding.etPhoneNumber.addTextChangedListener(tw);
        binding.etCode.addTextChangedListener(tw);
        binding.tvSmsLogin.setOnClickListener(v -> {
            // With no listener set, the tap does nothing and the dialog stays open.
            if (listener != null) {
                String phone = binding.etPhoneNumber.getText().toString().trim();
                String code = binding.etCode.getText().toString().trim();
                listener.login(phone, code);
                binding.etCode.setText("");
                dismiss();
            }
        });
    }

    private void setBtnLoginState(boolean isCanLogin) {
        if (isCanLogin) {
            // Clickable and selected always change together, so an unselected button also ignores
            // taps.
            binding.tvSmsLogin.setClickable(true);
            binding.tvSmsLogin.setSelected(true);
        } else {
            binding.tvSmsLogin.setClickable(false);
            binding.tvSmsLogin.setSelected(false);
        }
    }

    private void sendCode() {
        String phone = binding.etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastStr(getContext(), "请填写手机号");
            return;
        }

        // The empty-phone check comes first, and the stamp moves only when a request is sent; taps
        // at 0 and 600 ms send one request, and a tap at 1100 ms sends another.
        if (System.currentTimeMillis() - clickTime < 1000) {
            return;
        }
        clickTime = System.currentTimeMillis();
        SendCodeBody sendCodeBody = new SendCodeBody();
        sendCodeBody.setPhone(phone);
        HttpHelper.getInstance().sendCode(new RequestCallBack<Object>() {
            @Override
            public void success(Object item) {
                ToastUtils.ToastStr(getContext(), "验证码已发送，请注意查收");
                //开始计时1分钟
                mCountDownTimerUtils = new CountDownTimerUtils(binding.tvGetCode, 60000, 1000);
                mCountDownTimerUtils.start();
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
            }
        }, sendCodeBody);
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        SoftKeyBoardUtil.closeKeyboard(getContext());
        // Cancels a running countdown so it stops updating the get-code view once the dialog
        // closes.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
        // Because the login tap calls dismiss, the listener's dismiss also runs after every login.
        if (listener != null)
            listener.dismiss();
    }


    /**
     * Stores the listener before adding the fragment, so it is in place for the click handlers and
     * for onDismiss.
     */
    public void show(FragmentManager manager, String tag, onclickListener listener) {
        this.listener = listener;
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    /**
     * login receives the trimmed phone number and code; dismiss is called whenever the dialog
     * closes.
     */
    public interface onclickListener {
        void dismiss();

        void login(String phoneNumber, String code);
    }
}
