/*
 * General prompt dialog with a title, a message, and cancel and confirm buttons. Callers use a
 * show overload, which stores the texts and callbacks in fields before calling
 * DialogFragment.show; initData later copies them into the views. A null or empty title or button
 * text leaves the layout's own text in place. Each button runs its callback when one was given and
 * then dismisses the dialog.
 */
package com.lanvotra.ykt_student.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.databinding.FragmentCommon2DialogBinding;

//通用提示弹出框
public class Common2DialogFragment extends BaseDialogFragment<FragmentCommon2DialogBinding> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Either listener may be null; the matching button then only closes the dialog.
     */
    onCancelClickListener cancelClickListener;
    onConfrimClickListener confrimClickListener;


    private String mParam1;
    private String mParam2;

    String content;
    String title;
    String btnCancelText;
    String btnConfirmText;


    public static Common2DialogFragment newInstance() {
        Common2DialogFragment fragment = new Common2DialogFragment();
        Bundle args = new Bundle();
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
            // Sized to 252 by 196 dp in pixels on each resume; unlike the consent dialog,
            // setBackEnable is not called here.
            int width = DisplayUtils.dp2px(getContext(), 252);
            int height = DisplayUtils.dp2px(getContext(), 196);
            getDialog().getWindow().setLayout(
                    width,
                    height
            );
        }
    }


    @Override
    public void initListener() {
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                cancelClickListener.cancel();
            }
            dismiss();
        });

        binding.tvConfirm.setOnClickListener(v -> {
            if (confrimClickListener != null) {
                confrimClickListener.confrim();
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        // Content is set unconditionally, so a null content shows an empty message, while the
        // title and both button labels keep their layout defaults when empty.
        binding.tvContent.setText(content);
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(btnCancelText)) {
            binding.tvCancel.setText(btnCancelText);
        }
        if (!TextUtils.isEmpty(btnConfirmText)) {
            binding.tvConfirm.setText(btnConfirmText);
        }
    }

    private void setData() {
        binding.tvContent.setText(content);
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(btnCancelText)) {
            binding.tvCancel.setText(btnCancelText);
        }
        if (!TextUtils.isEmpty(btnConfirmText)) {
            binding.tvConfirm.setText(btnConfirmText);
        }
    }

    /**
     * The fields are assigned before super.show because the dialog's view is created later, when
     * the fragment transaction runs, and initData reads them at that point.
     */
    public void show(FragmentManager manager, String title, String content, String btnCancelText,
                     String btnConfrimText, onCancelClickListener cancelClickListener,
                     onConfrimClickListener confrimClickListener) {
        this.title = title;
        this.content = content;
        this.btnCancelText = btnCancelText;
        this.btnConfirmText = btnConfrimText;
        this.cancelClickListener = cancelClickListener;
        this.confrimClickListener = confrimClickListener;
        // Every instance is shown under this same fixed tag.
        super.show(manager, "Common2DialogFragment");
    }

    public void show(FragmentManager manager, String content, onConfrimClickListener confrimClickListener) {
        // For example, show(manager, "Saved", listener) leaves the title and both button labels at
        // their layout defaults, and the cancel button only dismisses.
        show(manager, null, content, null, null, null, confrimClickListener);
    }

    public void show(FragmentManager manager, String content, String btnConfrimText, onConfrimClickListener confrimClickListener) {
        // Same as the overload above, but also replaces the confirm button label.
        show(manager, null, content, null, btnConfrimText, null, confrimClickListener);
    }

    public interface onCancelClickListener {
        void cancel();
    }

    public interface onConfrimClickListener {
        void confrim();
    }
}
