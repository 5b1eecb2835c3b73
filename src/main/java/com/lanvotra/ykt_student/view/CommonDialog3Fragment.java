/*
 * Single-action dialog with an optional title, a message, a confirm button and an optional close
 * control. show stores all inputs in fields before calling DialogFragment.show, and initData
 * applies them once the view exists. An empty title or button text keeps the layout's text. The
 * window is set to 252 by 173 dp on each resume.
 */
package com.lanvotra.ykt_student.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.databinding.FragmentCommonDialog3Binding;

public class CommonDialog3Fragment extends BaseDialogFragment<FragmentCommonDialog3Binding> {


    String title;
    String content;
    String btnContent;

    boolean visiableCloseBtn;
    oncliclLiserner liserner;

    public static CommonDialog3Fragment newInstance() {
        Bundle args = new Bundle();
        CommonDialog3Fragment fragment = new CommonDialog3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = DisplayUtils.dp2px(getContext(), 252);
            int height = DisplayUtils.dp2px(getContext(), 173);
            getDialog().getWindow().setLayout(
                    width,
                    height
            );
        }
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.tvContent.setText(content);
        if (!TextUtils.isEmpty(btnContent)) {
            binding.tvConfirm.setText(btnContent);
        }
        // When visiableCloseBtn is false, llClose is set to GONE, leaving the confirm button as
        // the dialog's only control.
        binding.llClose.setVisibility(visiableCloseBtn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {
        binding.llClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            // The listener is called without a null check, so show must receive a non-null
            // listener or confirming throws a NullPointerException.
            liserner.onConfirm();
            dismiss();
        });
    }

    /**
     * Unlike Common2DialogFragment, the caller supplies the fragment tag.
     */
    public void show(FragmentManager manager, String tag, String title, String content,
                     String btnContent, boolean visiableCloseBtn, oncliclLiserner liserner) {
        this.title = title;
        this.content = content;
        this.btnContent = btnContent;
        this.visiableCloseBtn = visiableCloseBtn;
        this.liserner = liserner;
        super.show(manager, tag);
    }

    public interface oncliclLiserner {
        void onConfirm();
    }
}
