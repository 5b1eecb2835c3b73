/*
 * Small dialog with two actions: confirming just closes it, while the settings action routes to
 * the eye-care screen and then closes. The minutes value is passed through the fragment arguments,
 * so the system restores it when it recreates the fragment, and onCreate reads it back.
 */
package com.lanvotra.ykt.common.base.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.view.BaseDialogFragment;
import com.lanvotra.ykt.common.databinding.FragmentRemindTimeBinding;

public class RemindTimeFragment extends BaseDialogFragment<FragmentRemindTimeBinding> {

    String minutes;

    public static RemindTimeFragment newInstance(String minutes) {
        Bundle args = new Bundle();
        args.putString("minutes",minutes);

        RemindTimeFragment fragment = new RemindTimeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built without newInstance, and minutes then
        // stays null.
        if (getArguments() != null) {
            minutes = getArguments().getString("minutes");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        if (getDialog() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The window is fixed at 252 by 196 dp, converted to pixels for the current screen
            // density. The size is applied on every resume, but only once the dialog exists.
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 252.0F), DisplayUtils.dp2px(getContext(), 196.0F)); //设置宽高
        }
    }

    @Override
    public void initListener() {
        binding.tvConfirm.setOnClickListener(v -> dismiss());
        binding.tvSetting.setOnClickListener(v -> {
            ARouter.getInstance().build("/eyecare/EyecareActivity").navigation();
            dismiss();
        });
    }

    @Override
    public void initData() {

    }
}
