/*
 * Shows a drop-down list of subjects under an anchor view and reports the tapped item to the
 * caller. The constructor inflates the list layout and wires a SubjectSpinner1Adapter whose click
 * callback forwards the list and position to the caller's listener and then dismisses the popup.
 * It also builds the PopupWindow once, and showWindow then hands the adapter the given data and
 * shows the popup, so it can be called again for each opening.
 */
package com.lanvotra.ykt_student.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.SubjectSpinner1Adapter;
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.ArrayList;
import java.util.List;

public class SectedSubjectPopupWindow {

    private Context context;
    private View anchorView;
    private PopupWindow popupWindow;
    private View view;
    private RecyclerView rlv_spinner;
    SubjectSpinner1Adapter subjectAdapter;
    List<SubjectBean> spinnerSubject;
    private onClickListener listener;

    public interface onClickListener {
        void onSelected(List<SubjectBean> list, int pos);
    }

    public SectedSubjectPopupWindow(Context context, View anchorView, onClickListener listener) {

        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.layout_single_spinner, null, false);
        rlv_spinner = (RecyclerView) view.findViewById(R.id.rlv_spinner);
        // The adapter starts with one placeholder entry whose subject name is 未选择; showWindow
        // passes the adapter a new list before each display.
        spinnerSubject = new ArrayList<>();
        SubjectBean bean = new SubjectBean();
        bean.setSubjectName("未选择");
        spinnerSubject.add(bean);
        rlv_spinner.setAdapter(subjectAdapter = new SubjectSpinner1Adapter(context, spinnerSubject, new SubjectSpinner1Adapter.onClickListener() {
            @Override
            public void onSelected(List<SubjectBean> list, int pos) {
                // The caller's listener runs before the dismiss, so the popup is still open while
                // the selection is handled.
                listener.onSelected(list, pos);
                popupWindow.dismiss();
            }
        }));
        rlv_spinner.setLayoutManager(new LinearLayoutManager(context));

        // The width is read from the anchor when this constructor runs, and the popup keeps that
        // width even if the anchor is resized later.
        popupWindow = new PopupWindow(view, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 设置popWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

    }

    public void showWindow(List<SubjectBean> beanList) {
        subjectAdapter.setNewData(beanList);
        // Offsets the popup 1dp below the anchor, converted to pixels for the current display.
        popupWindow.showAsDropDown(anchorView, 0, DisplayUtils.dp2px(context, 1), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
