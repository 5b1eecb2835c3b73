/*
 * Shows a dialog with a three-column grid of grades loaded from the server and hands back the
 * grade the user taps. initData creates the adapter over an empty list, attaches it to the grid,
 * and then calls getGrade, whose success callback replaces the adapter's data. A tap goes to the
 * listener given through the three-argument show. If no listener was given, the grade is posted on
 * the "select_grade" LiveDataBus channel instead. In both cases the dialog then closes.
 */
package com.lanvotra.ykt_student.ui.selectclass;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.adapter.SelectClassAdapter;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.callback.GradeCallBack;
import com.lanvotra.ykt_student.databinding.FragmentSelectClassDialogBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.BaseDialogFragment;
import com.lanvotra.ykt_student.view.recycleviewdivide.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectClassDialogFragment extends BaseDialogFragment<FragmentSelectClassDialogBinding> {
    /**
     * Stays null unless show(fm, tag, listener) is used, and null makes selections go out on the
     * bus instead.
     */
    onClickListener listener;

    public static SelectClassDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        SelectClassDialogFragment fragment = new SelectClassDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width and height are fixed in dp and converted to pixels, so the dialog keeps the
            // same physical size of 252 by 223 dp at any screen density.
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 252), DisplayUtils.dp2px(getContext(), 223));
        }
    }

    SelectClassAdapter adapter;

    @Override
    public void initData() {
        List<GradeBean> gradeBeans = new ArrayList<>();
        adapter = new SelectClassAdapter(getContext(), gradeBeans, new SelectClassAdapter.onClickListener() {
            @Override
            public void selected(int position, List<GradeBean> gradeBeans) {
                // The adapter is updated with the tapped position before the grade is delivered
                // and the dialog is dismissed.
                adapter.update(position);
                // This null check is the only thing that chooses the route: a direct callback or a
                // broadcast that any observer of "select_grade" receives.
                if (listener == null) {
                    LiveDataBus.getInstance().with("select_grade", GradeBean.class).postValue(gradeBeans.get(position));
                } else {
                    listener.select(gradeBeans.get(position));
                }
                dismiss();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // Adds 20 dp spacing between the cells of the three-column grid.
        GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(getContext(), DisplayUtils.dp2px(getContext(), 20), 0, true, true);
        binding.rlvSelectClass.addItemDecoration(dividerItemDecoration);
        binding.rlvSelectClass.setLayoutManager(layoutManager);
        binding.rlvSelectClass.setAdapter(adapter);

        // The request starts only after the adapter exists, so the success callback can call
        // setNewData on it.
        getGrade();
    }

    private void getGrade() {
        HttpHelper.getInstance().getGradeList(new GradeCallBack<List<GradeBean>>() {
            @Override
            public void success(List<GradeBean> data) {
                adapter.setNewData(data);
            }

            @Override
            public void error(int code, String message) {
                // On failure the server message is shown as a toast, and the code is passed to
                // RequestCodeUtil for further handling.
                ToastUtils.ToastStr(getContext(), message);
                RequestCodeUtil.code(getContext(), code);
            }
        });
    }

    @Override
    public void initListener() {
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * The listener is stored before showing, so it is already in place for the first tap.
     */
    public void show(FragmentManager fm, String tag, onClickListener listener) {
        this.listener = listener;
        super.show(fm, tag);
    }

    public interface onClickListener {
        void select(GradeBean bean);
    }


}
