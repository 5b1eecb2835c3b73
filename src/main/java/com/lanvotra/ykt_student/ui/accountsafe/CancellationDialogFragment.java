/*
 * Shows a fixed-width "contact support" dialog with one message and a confirm button that
 * dismisses it. Callers pass the message through show(manager, tag, content). That method stores
 * the message in a field and in the arguments Bundle before the base class shows the dialog.
 * initData reads the field first and falls back to the arguments, so a recreated instance still
 * has the text. When no message is present, a default contact line is shown instead.
 */
package com.lanvotra.ykt_student.ui.accountsafe;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.databinding.FragmentCancellationDialogBinding;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

public class CancellationDialogFragment extends BaseDialogFragment<FragmentCancellationDialogBinding> {
    private String content;
    public CancellationDialogFragment() {
    }

    public static CancellationDialogFragment newInstance() {
        Bundle args = new Bundle();
        CancellationDialogFragment fragment = new CancellationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        setBackEnable();
        if(getDialog() != null){
            final DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Fixes the dialog width at 267dp, converted for the current screen density, and lets
            // the height wrap the content.
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(),267), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initData() {
        binding.title.setText("联系客服");
        // A fragment the framework recreates is a new object whose field starts as null, so the
        // restored arguments supply the text.
        if (content == null && getArguments() != null) {
            content = getArguments().getString("content");
        }
        // Both null and "" fall through to the default message.
        if(!TextUtils.isEmpty(content)){
            binding.tvContent.setText(content);
        }else {
            binding.tvContent.setText("\n如有疑问可扫码关注公众号联系我们\n");
        }

    }

    @Override
    public void initListener() {
        binding.tvConfirm.setOnClickListener(v->{
            dismiss();
        });
    }
    /**
     * content is kept in a field and also in the arguments Bundle so it survives recreation. It is
     * set before super.show() so it is in place when initData() reads it.
     */
    public void show(FragmentManager manager, String tag,String content) {
        this.content=content;
        // This covers an instance built with the public constructor instead of newInstance, which
        // has no arguments Bundle yet.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putString("content", content);
        super.show(manager, tag);
    }

}
