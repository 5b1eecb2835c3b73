/*
 * Shows a school list in a dropdown popup under a given anchor view, sized to the anchor's width.
 * Rows are held by a SelectSchoolAdapter. Picking a row hands the adapter's list and position to
 * the caller's listener and then closes the popup. show can be called again while the popup is
 * open to refresh its rows in place.
 */
package com.lanvotra.ykt_student.ui.usermessage.popupwindow;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.SelectSchoolAdapter;
import com.lanvotra.ykt_student.bean.SchoolBean;

import java.util.ArrayList;
import java.util.List;

public class SelectShchoolPopupwindow {
    private final PopupWindow popupWindow;
    private onClickListener listener;
    private List<SchoolBean> data = new ArrayList<>();
    private RecyclerView rlv_school;
    private SelectSchoolAdapter adapter;

    public SelectShchoolPopupwindow(Context mContext, onClickListener listener) {
        this.listener = listener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_popupwindow_select_school, null);
        rlv_school = view.findViewById(R.id.rlv_school);
        // Built focusable, but setFocusable(false) below overrides that. Outside touch plus a
        // transparent background let a tap outside dismiss it, and the input settings let the soft
        // keyboard resize the window around it.
        popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A selection both notifies the listener and dismisses the popup, so callers need not
        // close it themselves.
        adapter = new SelectSchoolAdapter(mContext, data, new SelectSchoolAdapter.onClickListener() {
            @Override
            public void onClick(List<SchoolBean> data, int position) {
                listener.onSelected(data, position);
                popupWindow.dismiss();
            }
        });
        rlv_school.setAdapter(adapter);
        rlv_school.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Both branches replace the rows and match the anchor's current width. Only a hidden popup is
     * shown, directly below the anchor with offset 0,0.
     */
    public void show(RelativeLayout rl_item_school, List<SchoolBean> data) {
        if (popupWindow.isShowing()) {
            adapter.setNewData(data);
            popupWindow.setWidth(rl_item_school.getWidth());
        } else {
            adapter.setNewData(data);
            popupWindow.setWidth(rl_item_school.getWidth());
            popupWindow.showAsDropDown(rl_item_school, 0, 0);

        }
    }

    public interface onClickListener {
        void onSelected(List<SchoolBean> data, int position);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Replaces the rows without showing the popup or changing its width.
     */
    public void updateData(List<SchoolBean> data) {
        adapter.setNewData(data);
    }
}
