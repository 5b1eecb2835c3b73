/*
 * Dialog that shows a lesson's class hours in a confirm-deduction message and hands the lesson to
 * a listener when the user confirms.
 */
package com.lanvotra.ykt_student.ui.recharge;

import android.os.Bundle;
import android.util.DisplayMetrics;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.databinding.FragmentDeductionBinding;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

public class DeductionFragment extends BaseDialogFragment<FragmentDeductionBinding> {
    private static final String ARG_PARAM1 = "param1";

    private LessonBean lessonBean;
    onClickListener listener;

    /**
     * Passes the lesson through the fragment arguments, which onCreate reads back, so it is
     * available again when the system recreates the fragment from them.
     */
    public static DeductionFragment newInstance(LessonBean lessonBean) {
        DeductionFragment fragment = new DeductionFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, lessonBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lessonBean = getArguments().getParcelable(ARG_PARAM1);
        }
    }


    /**
     * Sizing runs in onResume, once the dialog's window exists, and the size in dp is converted to
     * pixels for this screen's density.
     */
    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();    //点击外部让dialog消失
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();//获取屏幕尺寸
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //对话框宽高固定为 252dp x 196dp
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 252),
                    DisplayUtils.dp2px(getContext(), 196));
        }
    }


    @Override
    public void initData() {
        // Both texts are format strings from resources, filled with the lesson's class hours, so a
        // lesson must have been passed to newInstance.
        binding.tvContent.setText(String.format(getContext().getString(R.string.deduction_content), lessonBean.getClassHour()));
        binding.tvTip.setText(String.format(getContext().getString(R.string.deduction_tip), lessonBean.getClassHour()));
    }

    @Override
    public void initListener() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // The listener is called before dismiss and must be set through setOnClickListener before
        // the user can confirm.
        binding.tvConfirm.setOnClickListener(v -> {
            listener.pay(lessonBean);
            dismiss();

        });
    }


    public interface onClickListener {
        public void pay(LessonBean lessonBean);
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }
}
