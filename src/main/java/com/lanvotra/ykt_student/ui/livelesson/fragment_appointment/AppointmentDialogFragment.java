/*
 * Shows a lesson's name, price and time range in a fixed-width dialog that the confirm button
 * dismisses. newInstance stores the LessonBean in the arguments, onCreate reads it back, and
 * initData fills the views from it. The fragment must therefore be built through newInstance for
 * lessonBean to be set.
 */
package com.lanvotra.ykt_student.ui.livelesson.fragment_appointment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.databinding.FragmentAppointmentDialogBinding;
import com.lanvotra.ykt_student.utils.DateTimeUtil;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

public class AppointmentDialogFragment extends BaseDialogFragment<FragmentAppointmentDialogBinding> {

    private static final String ARG_PARAM1 = "param1";
    private LessonBean lessonBean;

    public static AppointmentDialogFragment newInstance(LessonBean bean) {
        AppointmentDialogFragment fragment = new AppointmentDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, bean);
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

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        setBackEnable();
        if (getDialog() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is fixed at 267dp converted to pixels; the height wraps the content.
            getDialog().getWindow().setLayout((int) DisplayUtils.dp2px(getContext(), 267), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override

    public void initData() {
        binding.tvLessonName.setText(lessonBean.getLiveName());


        // A zero class-hour cost shows the free label; any other value is formatted into the
        // learning_class_hour string resource.
        if (lessonBean.getClassHour() == 0) {
            binding.tvLessonPrice.setText("免费");
        } else {
            binding.tvLessonPrice.setText(String.format(getActivity().getString(R.string.learning_class_hour), lessonBean.getClassHour()));
        }

        // Start and stop times arrive as yyyy-MM-dd HH:mm:ss and only the HH:mm part is shown.
        String startTime = DateTimeUtil.StringToDate(lessonBean.getStartTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String stopTime = DateTimeUtil.StringToDate(lessonBean.getStopTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");

        binding.tvLessonTime.setText(startTime + " - " + stopTime+"分");
    }

    @Override

    public void initListener() {
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }
}
