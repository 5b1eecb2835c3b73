/*
 * Dialog that lists SearchShareBean items in a vertical RecyclerView and reports the one the user
 * taps. Callers open it through the four-argument show, which stores the list and the callback.
 * initData builds the adapter from them, and choosing an item fires onSelected and then closes the
 * dialog. The window is resized to a fixed size each time the dialog resumes.
 */
package com.lanvotra.ykt_student.ui.sharequestion.fragement;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.adapter.SearchShareAdapter;
import com.lanvotra.ykt_student.bean.SearchShareBean;
import com.lanvotra.ykt_student.databinding.FragmentSearchShareBinding;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

import java.util.List;

public class SearchShareFragment extends BaseDialogFragment<FragmentSearchShareBinding> {
    List<SearchShareBean> list;
    SearchShareAdapter adapter;

    public static SearchShareFragment newInstance() {
        Bundle args = new Bundle();
        SearchShareFragment fragment = new SearchShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The size is fixed at 267 by 167 dp and converted to pixels, because Window.setLayout
            // takes pixel sizes. The getDialog null check skips this when the fragment is not
            // shown as a dialog.
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(),267), DisplayUtils.dp2px(getContext(),167));
        }
    }

    @Override
    public void initData() {
        adapter = new SearchShareAdapter(list, getContext(), bean -> {
            listener.onSelected(bean);
            dismiss();
        });
        binding.rlv.setAdapter(adapter);
        binding.rlv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {
        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    onClickListener listener;

    public void show(FragmentManager manager, String tag, List<SearchShareBean> list, onClickListener listener) {
        // Both fields are assigned before super.show because initData reads them to build the
        // adapter and the item callback.
        this.listener = listener;
        this.list = list;
        super.show(manager, tag);
    }

    public interface onClickListener {
        void onSelected(SearchShareBean bean);
    }
}
