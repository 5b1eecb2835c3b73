/*
 * Dialog that collects a guest's name, school and grade before a guest login. The user types part
 * of a school name, searches, and picks a school from a popup. Picking a school loads that
 * school's grades into a three-column grid, and tapping a grade records it. The name field, the
 * school field and the chosen grade together set the enter button's state through setBtnState.
 * Tapping enter goes through GuestLoginFragmentPermissionsDispatcher, which calls update only once
 * the needed permissions are held; update checks the fields, hands them to the listener from
 * setLoginListener and closes the dialog.
 */
package com.lanvotra.ykt_student.ui.login.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.adapter.UserMessageSelectClassAdapter;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.SchoolBean;
import com.lanvotra.ykt_student.callback.GradeCallBack;
import com.lanvotra.ykt_student.callback.UserMessageCallBack;
import com.lanvotra.ykt_student.databinding.FragmentGuestLoginBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.UserMessageBody;
import com.lanvotra.ykt_student.ui.usermessage.popupwindow.SelectShchoolPopupwindow;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class GuestLoginFragment extends BaseDialogFragment<FragmentGuestLoginBinding> {
    onLoginListener loginListener;
    UserMessageSelectClassAdapter adapter;
    /**
     * Backing list for the school popup; setNewSchoolList refills this same instance in place
     * rather than replacing it.
     */
    List<SchoolBean> list = new ArrayList<>();
    /**
     * Set only when a school is picked from the popup; typing in the school field does not change
     * it.
     */
    SchoolBean selectedSchoolBean;
    /**
     * Set by tapping a grade cell, and read by setBtnState, update and showSelectedGrade.
     */
    GradeBean selectedGradeBean;
    /**
     * Most recent grade list from the server, kept so showSelectedGrade can find the chosen
     * grade's position in it.
     */
    List<GradeBean> gradeBeanList;
    SelectShchoolPopupwindow selectShchoolPopupwindow;
    /**
     * Time of the last search tap that passed input checks, used to throttle searches.
     */
    private long lastClickTimeStamp = 0L;

    public static GuestLoginFragment newInstance() {
        Bundle args = new Bundle();
        GuestLoginFragment fragment = new GuestLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();

        Dialog dialog = getDialog();
        if (null != dialog) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Fixes the dialog at 267 by 345 dp, converted to pixels for the current screen
            // density.
            dialog.getWindow().setLayout(DisplayUtils.dp2px(getContext(), 267),
                    DisplayUtils.dp2px(getContext(), 345));
        }
    }

    @Override
    public void initData() {
        List<GradeBean> gradeList = new ArrayList<>();
        // selected highlights the tapped cell, records that grade and refreshes the button;
        // refresh asks for the grades again, but only once a school with a non-empty id has been
        // picked.
        adapter = new UserMessageSelectClassAdapter(getContext(), gradeList, new UserMessageSelectClassAdapter.onClickListener() {
            @Override
            public void selected(int position, List<GradeBean> list) {
                adapter.update(position);
                selectedGradeBean = list.get(position);
                setBtnState();
            }

            @Override
            public void refresh() {
                if (selectedSchoolBean != null && !TextUtils.isEmpty(selectedSchoolBean.getSchoolId())) {
                    getGradeList(selectedSchoolBean.getSchoolId());
                }
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rlvGrade.setLayoutManager(gridLayoutManager);
        binding.rlvGrade.setAdapter(adapter);
        // Items whose view type is -1 take the whole row of three spans, and every other item
        // takes one cell, so grades sit three to a row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == -1) {
                    return 3;
                }
                return 1;
            }
        });
        setBtnState();
        // The grade section starts hidden when no school is picked and the school field is blank;
        // otherwise it is shown and the grades for the picked school are requested.
        if (selectedSchoolBean == null && TextUtils.isEmpty(binding.etSchoolName.getText().toString().trim())) {
            setGradeViewState(false);
        } else {
            setGradeViewState(true);
            getGradeList(selectedSchoolBean.getSchoolId());
        }
    }

    private void setGradeViewState(boolean flag) {
        if (flag) {
            binding.llGrade.setVisibility(View.VISIBLE);
            binding.rlvGrade.setVisibility(View.VISIBLE);
        } else {
            binding.llGrade.setVisibility(View.GONE);
            binding.rlvGrade.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        binding.btnGoIn.setOnClickListener(v -> {
            // Checking and login run only after the dispatcher's permission check, which either
            // calls update at once or requests the permissions and calls it later from
            // onRequestPermissionsResult.
            GuestLoginFragmentPermissionsDispatcher.updateWithPermissionCheck(GuestLoginFragment.this);
        });
        binding.etUsername.addTextChangedListener(getWatcher());
        binding.llClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvSearch.setOnClickListener(v -> {
            long currentTimeStamp = System.currentTimeMillis();
            // A tap counts only if more than 1000 ms have passed since the stamp, and a refused
            // tap also moves the stamp; taps at 0, 800 and 1500 ms run only the first search,
            // since 1500 minus 800 is 700.
            if (currentTimeStamp - lastClickTimeStamp > 1000) {
                String schoolName = binding.etSchoolName.getText().toString().trim();
                if (TextUtils.isEmpty(schoolName)) {
                    ToastUtils.showToast(getContext(), "请输入学校名称");
                    return;
                } else if (schoolName.length() < 2) {
                    ToastUtils.showToast(getContext(), "最少输入2个中文");
                    return;
                }
                // The popup opens at once with the current list, which may still hold an earlier
                // search's results; setNewSchoolList pushes the new results into it when the
                // response arrives.
                getSchoolList(schoolName);
                selectSchool();

            } else {
                ToastUtils.showToast(getContext(), "请勿频繁搜索");
            }
            lastClickTimeStamp = currentTimeStamp;
        });
    }

    /**
     * The school check passes with either a picked school or typed text alone, while the grade
     * must have been picked from the grid.
     */
    public void update() {
        if (TextUtils.isEmpty(binding.etUsername.getText().toString().trim())) {
            ToastUtils.showToast(getContext(), "请填写姓名");
            return;
        }
        String schoolName = binding.etSchoolName.getText().toString().trim();
        if (selectedSchoolBean == null && TextUtils.isEmpty(schoolName)) {
            ToastUtils.showToast(getContext(), "请填写学校");
            return;
        }
        if (selectedGradeBean == null) {
            ToastUtils.showToast(getContext(), "请选择年级");
            return;
        }
        loginListener.loginGuest(binding.etUsername.getText().toString().trim(), selectedSchoolBean, selectedGradeBean);
        dismiss();
    }

    private TextWatcher getWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnState();
            }
        };
    }

    /**
     * 选择学校
     */
    private void selectSchool() {
        // The popup is built on the first search and reused for every later one.
        if (selectShchoolPopupwindow == null) {
            selectShchoolPopupwindow = new SelectShchoolPopupwindow(getActivity(), new SelectShchoolPopupwindow.onClickListener() {
                @Override
                public void onSelected(List<SchoolBean> list, int index) {
                    selectedSchoolBean = list.get(index);
                    binding.etSchoolName.setText(selectedSchoolBean.getSchoolName());
                    // Moves the cursor to the end of the school name just filled in.
                    binding.etSchoolName.setSelection(binding.etSchoolName.getText().length());
                    setBtnState();
                    getGradeList(selectedSchoolBean.getSchoolId());
                }
            });
        }
        selectShchoolPopupwindow.show(binding.rlSchool, list);
    }

    /**
     * The button is marked selected while the name, the school text or the grade is missing, and
     * unselected once all three are present; its clickability is not changed here.
     */
    public void setBtnState() {
        if (TextUtils.isEmpty(binding.etUsername.getText().toString().trim())
                || TextUtils.isEmpty(binding.etSchoolName.getText().toString().trim())
                || selectedGradeBean == null) {
            binding.btnGoIn.setSelected(true);
        } else {
            binding.btnGoIn.setSelected(false);
        }
    }

    public void getGradeList(String schoolId) {
        // Shows the grade section before the request goes out, and sends the school id as a
        // multipart form field.
        setGradeViewState(true);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("schoolId", schoolId);
        MultipartBody requestBody = builder.build();
        HttpHelper.getInstance().getUpdateMsgGradeList(new GradeCallBack<List<GradeBean>>() {
            @Override
            public void success(List<GradeBean> items) {
                setNewGradeList(items);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.showToast(getContext(), msg);
            }
        }, requestBody);
    }

    public void setNewGradeList(List<GradeBean> items) {
        gradeBeanList = items;
        // Replaces the grid data, then highlights the earlier chosen grade again if the new list
        // holds it.
        adapter.setNewData(items);
        showSelectedGrade();
    }

    private void showSelectedGrade() {
        if (gradeBeanList == null || selectedGradeBean == null) return;
        for (int i = 0; i < gradeBeanList.size(); i++) {
            // Matches by grade id rather than by object, so a grade chosen from an earlier list
            // still finds its cell; if nothing matches, no cell is highlighted and
            // selectedGradeBean keeps its earlier value.
            if (gradeBeanList.get(i).getGradeId().equals(selectedGradeBean.getGradeId())) {
                adapter.update(i);
            }
        }
    }

    /*****
     * 获取学校列表
     */
    public void getSchoolList(String schoolName) {
        // An empty name sends no request.
        if (TextUtils.isEmpty(schoolName)) return;
        UserMessageBody userMessageBody = new UserMessageBody();
        userMessageBody.setSchoolName(schoolName);
        HttpHelper.getInstance().getSchoolList(new UserMessageCallBack<List<SchoolBean>>() {
            @Override
            public void success(List<SchoolBean> items) {
                setNewSchoolList(items);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.showToast(getContext(), msg);
            }
        }, userMessageBody);
    }

    public void setNewSchoolList(List<SchoolBean> items) {
        list.clear();
        list.addAll(items);
        // The popup only receives the new list while it is on screen.
        if (selectShchoolPopupwindow != null && selectShchoolPopupwindow.isShowing()) {
            selectShchoolPopupwindow.updateData(list);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the dispatcher can run update once the permissions are granted.
        GuestLoginFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void setLoginListener(onLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Receives the guest's trimmed name and the school and grade objects stored in this dialog.
     */
    public interface onLoginListener {
        void loginGuest(String userName, SchoolBean schoolBean, GradeBean gradeBean);
    }
}
