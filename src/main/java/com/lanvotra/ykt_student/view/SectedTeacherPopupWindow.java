/*
 * Shows a drop-down list of teachers under an anchor view and passes the tapped entry back to the
 * caller. The constructor inflates the shared single-spinner layout and attaches a
 * TeacherSpinner1Adapter whose click callback calls the caller's listener with the list and
 * position, then closes the popup. The PopupWindow is created once here, and each showWindow call
 * gives the adapter fresh data before showing it again below the anchor.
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
import com.lanvotra.ykt_student.adapter.TeacherSpinner1Adapter;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;

import java.util.ArrayList;
import java.util.List;

public class SectedTeacherPopupWindow {

    private Context context;
    private View anchorView;
    private PopupWindow popupWindow;
    private View view;
    private RecyclerView rlv_spinner;
    TeacherSpinner1Adapter teacherAdapter;
    List<RechargeTeacherBean> spinnerTeacher;
    private onClickListener listener;

    public interface onClickListener {
        void onSelected(List<RechargeTeacherBean> list, int pos);
    }

    public SectedTeacherPopupWindow(Context context, View anchorView, onClickListener listener) {

        this.context = context;
        this.anchorView = anchorView;
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.layout_single_spinner, null, false);
        rlv_spinner = (RecyclerView) view.findViewById(R.id.rlv_spinner);
        // The initial adapter data is a single placeholder whose user name is 未选择; each showWindow
        // call replaces it with the list given.
        spinnerTeacher = new ArrayList<>();
        RechargeTeacherBean bean = new RechargeTeacherBean();
        bean.setUserName("未选择");
        spinnerTeacher.add(bean);
        rlv_spinner.setAdapter(teacherAdapter = new TeacherSpinner1Adapter(context, spinnerTeacher, new TeacherSpinner1Adapter.onClickListener() {
            @Override
            public void onSelected(List<RechargeTeacherBean> list, int pos) {
                // The selection is reported first and the popup is closed afterwards, so the
                // listener runs while the window is still showing.
                listener.onSelected(list, pos);
                popupWindow.dismiss();
            }
        }));
        rlv_spinner.setLayoutManager(new LinearLayoutManager(context));

        // The popup's width is fixed to the anchor's width as measured at construction time; a
        // later change in the anchor's size does not resize it.
        popupWindow = new PopupWindow(view, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 设置popWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

    }

    public void showWindow(List<RechargeTeacherBean> beanList) {
        teacherAdapter.setNewData(beanList);
        // The vertical offset is 1dp, turned into pixels by DisplayUtils, so the list sits just
        // below the anchor.
        popupWindow.showAsDropDown(anchorView, 0, DisplayUtils.dp2px(context, 1), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
