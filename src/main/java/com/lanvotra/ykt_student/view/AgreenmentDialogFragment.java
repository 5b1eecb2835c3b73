/*
 * Shows a consent dialog whose body text contains two tappable agreement titles. Each title opens
 * PrivacyActivity on a URL built from the configured base URL plus a path constant. initData
 * appends four text pieces in a fixed order and then places the spans at offsets computed from
 * summed lengths, so the append order and the span offsets must change together. onResume resizes
 * the window on every resume. Confirming stores the first-agreement flag and closes the dialog,
 * while exiting closes it and ends the process.
 */
package com.lanvotra.ykt_student.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.constants.AppConstant;
import com.lanvotra.ykt_student.databinding.FragmentAgreenmentDialogBinding;
import com.lanvotra.ykt_student.ui.privacy.PrivacyActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;

public class AgreenmentDialogFragment extends BaseDialogFragment<FragmentAgreenmentDialogBinding> {


    public static AgreenmentDialogFragment newInstance() {
        Bundle args = new Bundle();
        AgreenmentDialogFragment fragment = new AgreenmentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        setBackEnable();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Sizes are given in dp and converted to pixels, so the dialog is 252 by 196 dp at any
            // screen density; setLayout is reapplied each time the fragment resumes.
            int width = DisplayUtils.dp2px(getContext(), 252);
            int height = DisplayUtils.dp2px(getContext(), 196);
            getDialog().getWindow().setLayout(
                    width,
                    height
            );
        }
    }

    @Override
    public void initData() {
        // The span offsets below depend on this exact append order. With M = mainContent.length(),
        // the six-character user title covers [M, M+6), the one-character joiner sits at M+6, and
        // the six-character privacy title covers [M+7, M+13).
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String mainContent = "欢迎使用“云课堂”产品，我们非常重视您的隐私保护和个人信息保护，在使用本产品之前请您审慎阅读";
        String userProtocol = "《用户协议》";
        String connect = "及";
        String privacyProtocol = "《隐私协议》";
        String endContent = "的全部内容。我们将在条款说明的范围内收集、使用、共享您的个人信息。如您点击“同意并使用”我们会严格按照条款来使用并保护您的个人信息，如您不同意条款内容可立即停止使用本产品。";
        spannableStringBuilder.append(mainContent);
        spannableStringBuilder.append(userProtocol).append(connect);
        spannableStringBuilder.append(privacyProtocol);
        spannableStringBuilder.append(endContent);
        // The end offset is exclusive, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge of the title out of the link.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String agreenment = AndroidHttpConfig.getBaseUrl() + AppConstant.USER_AGREENMENT;
                ActivityUtil.startActivity(getContext(), PrivacyActivity.class, agreenment);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link color and underline; the next two calls replace
                // them with no underline and a fixed color, the same styling as the second span.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#37AD00"));
            }
        }, mainContent.length(), userProtocol.length() + mainContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String agreenment = AndroidHttpConfig.getBaseUrl() + AppConstant.PRIVACY_AGREENMENT;
                ActivityUtil.startActivity(getContext(), PrivacyActivity.class, agreenment);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#37AD00"));
            }
        }, mainContent.length() + userProtocol.length() + connect.length(),
                mainContent.length() + userProtocol.length() + connect.length() + privacyProtocol.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so
        // neither title would respond to taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {

        binding.tvConfirm.setOnClickListener(v -> {
            // Stores true as the first-agreement setting before the dialog closes.
            SettingConfig.saveFristAgreenment(true);
            dismiss();
        });

        binding.tvExit.setOnClickListener(v -> {
            dismiss();
            // System.exit(0) terminates the whole app process, not only the host activity.
            System.exit(0);
        });
    }
}
