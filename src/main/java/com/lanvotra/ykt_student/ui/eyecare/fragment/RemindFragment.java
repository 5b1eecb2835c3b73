/*
 * Shows a small dialog where the user picks a reminder interval from four fixed options.
 * newInstance puts the currently saved option into the fragment arguments. onCreate reads it back,
 * and initData uses it to mark the starting row. A row click highlights that row, posts the option
 * on the "remind_time" LiveDataBus channel, saves it through SettingConfig and closes the dialog.
 */
package com.lanvotra.ykt_student.ui.eyecare.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.adapter.RemindTimeAdapter;
import com.lanvotra.ykt_student.bean.RemindTimeBean;
import com.lanvotra.ykt_student.config.SettingConfig;
import com.lanvotra.ykt_student.databinding.FragmentRemindBinding;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class RemindFragment extends BaseDialogFragment<FragmentRemindBinding> {


    RemindTimeAdapter adapter;
    RemindTimeBean remindTimeBean;

    /**
     * The bean goes in under the key "RemindTimeBean", and onCreate reads it back with that same
     * key, so the two strings must stay identical.
     */
    public static RemindFragment newInstance(RemindTimeBean remindTimeBean){
        Bundle bundle = new Bundle();
        bundle.putParcelable("RemindTimeBean", remindTimeBean);
        RemindFragment fragment = new RemindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments, and then remindTimeBean
        // stays null.
        if(getArguments() != null){
            remindTimeBean = getArguments().getParcelable("RemindTimeBean");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        if(getDialog() != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The dialog window gets a fixed size of 252 by 223 dp, converted to pixels. This is
            // done in onResume because the dialog's window exists by then.
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(),252), DisplayUtils.dp2px(getContext(),223));
        }
    }

    @Override
    public void initData() {
        List<RemindTimeBean> list = new ArrayList<>();
        // Each option's getType value is what initData compares with the saved bean to pick the
        // starting row.
        RemindTimeBean rt1 = new RemindTimeBean("15分钟",15,15);
        RemindTimeBean rt2 = new RemindTimeBean("30分钟",30,30);
        RemindTimeBean rt3 = new RemindTimeBean("45分钟",45,45);
        RemindTimeBean rt4 = new RemindTimeBean("60分钟",60,60);

        list.add(rt1);
        list.add(rt2);
        list.add(rt3);
        list.add(rt4);


        adapter = new RemindTimeAdapter(getContext(), list, new RemindTimeAdapter.onClickListener() {
            @Override
            public void onclick(int postion, List<RemindTimeBean> list) {
                // The selected bean is posted with postValue, so observers get it later on the
                // main thread. It is also persisted before dismiss closes the dialog.
                adapter.setSelected(postion);
                LiveDataBus.getInstance().with("remind_time", RemindTimeBean.class).postValue(list.get(postion));
                SettingConfig.saveSettingRemindTime( list.get(postion));
                dismiss();
            }
        });
        binding.rlvSelectTime.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvSelectTime.setAdapter(adapter);

        //初始化选中状态
        for(int i = 0; i < list.size(); i ++){
            // Matching is by type only. If no option's type matches the saved bean, no row is
            // marked selected.
            if(remindTimeBean.getType() == list.get(i).getType()){
                adapter.setSelected(i);
            }
        }
    }

    @Override
    public void initListener() {
        binding.btnClose.setOnClickListener(v->{
            dismiss();
        });
    }
}
