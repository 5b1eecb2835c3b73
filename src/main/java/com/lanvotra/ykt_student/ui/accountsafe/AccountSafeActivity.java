/*
 * Sets up the account safety screen. The title bar's back button closes the activity. The
 * bound-phone row shows the logged-in user's phone in masked form through the account_safe_phone
 * format string. Tapping the cancellation row opens a dialog that tells the user how to ask for
 * the account to be cancelled.
 */
package com.lanvotra.ykt_student.ui.accountsafe;

import android.os.Bundle;

import com.lanvotra.ykt.common.base.BaseActivity;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.databinding.ActivityAccountSafeBinding;
import com.lanvotra.ykt_student.utils.PhoneNumberUtil;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding>  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.title.tvTitle.setText(R.string.account_safe_title);
        binding.title.btnBack.setOnClickListener(v ->finish());
        User user= UserConfig.getUser();
        // The masked number from PhoneNumberUtil fills the single placeholder in the
        // account_safe_phone string.
        binding.stBingPhone.setDes(String.format(getString(R.string.account_safe_phone),PhoneNumberUtil.getHiddenPhone(user.getPhone())));
        // The contact text is handed to the dialog's three-argument show, so it replaces the
        // dialog's default text.
        binding.stCancellationAccount.setOnClickListener(v-> CancellationDialogFragment.newInstance().show(getSupportFragmentManager(),"CancellationDialogFragment","\n如需注销账号信息，请联系所在学校老师或扫码关注公众号联系我们\n"));
    }

}
