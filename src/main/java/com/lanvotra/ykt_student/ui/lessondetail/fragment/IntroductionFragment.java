/*
 * newInstance puts the text into the arguments bundle; onCreate reads it back, so the text
 * survives the fragment being recreated. initData puts it on screen, and onResume fixes the window
 * size.
 */
package com.lanvotra.ykt_student.ui.lessondetail.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.databinding.FragmentIntroductionBinding;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

/**
 * Shows a full introduction that the details screen shows folded. The confirm button closes it.
 */
public class IntroductionFragment extends BaseDialogFragment<FragmentIntroductionBinding> {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same one.
     */
    private static final String ARG_PARAM1 = "param1";

    private String content;

    public static IntroductionFragment newInstance(String content) {
        IntroductionFragment fragment = new IntroductionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance; content then
        // stays null and the text view shows nothing.
        if (getArguments() != null) {
            content = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists only once the dialog is shown, which is why the size is set
        // here: 267 dp wide, with the height following the content.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 267), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initData() {
        binding.tvDes.setText(content);
    }

    @Override
    public void initListener() {
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
