/*
 * Single-button notice dialog. newInstance stores the title and content in the fragment arguments,
 * so they survive the fragment being recreated. initData copies them into the binding, the confirm
 * button dismisses the dialog, and onResume sizes the window each time the dialog comes back.
 */
package com.lanvotra.ykt_student.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.databinding.FragmentCommonDialogBinding;

//通用提示弹出框，只有一个确定按钮
public class CommonDialogFragment extends BaseDialogFragment<FragmentCommonDialogBinding> {
    private static final String ARG_TITLE = "title";
    private static final String ARG_CONTENT = "content";

    public static CommonDialogFragment newInstance(String title, String content) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        // Fixed 252 dp wide; the height follows the content.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 252),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initData() {
        // An empty title keeps the layout's default title.
        String title = getArguments().getString(ARG_TITLE);
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // Content is set even when it is null, which leaves the text view empty.
        binding.tvContent.setText(getArguments().getString(ARG_CONTENT));
    }

    @Override
    public void initListener() {
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
