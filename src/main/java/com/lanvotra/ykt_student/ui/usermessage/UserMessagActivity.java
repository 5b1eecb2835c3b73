/*
 * Runs the student profile form, where the user types name, student number and phone, picks
 * gender, birth date, school and grade, then submits. Requests go out through the presenter
 * (school search, grade list, avatar upload and delete, final update) and come back through the
 * IUserMessageView callbacks. Those callbacks prefill fields and refresh the school popup and
 * grade grid. The fields sex, selectedSchoolBean and selectedGradeBean hold the choices that live
 * outside text fields. setBtnState recomputes the submit button from them and the inputs after
 * watched edits and each picker choice. Submitting passes through the permission dispatcher, which
 * calls update only once the required permissions are held.
 */
package com.lanvotra.ykt_student.ui.usermessage;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvotra.ykt.common.base.BaseMvpActivity;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.UserMessageSelectClassAdapter;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.lanvotra.ykt_student.bean.SchoolBean;
import com.lanvotra.ykt_student.bean.UserMessageBean;
import com.lanvotra.ykt_student.databinding.ActivityUserMessagBinding;
import com.lanvotra.ykt_student.ui.main.MainActivity;
import com.lanvotra.ykt_student.ui.usermessage.popupwindow.SelectShchoolPopupwindow;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.DateTimeUtil;
import com.lanvotra.ykt_student.utils.GlideUtil;
import com.lanvotra.ykt_student.utils.SoftKeyBoardUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.CommonDialogFragment;
import com.lanvotra.ykt_student.view.recycleviewdivide.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserMessagActivity extends BaseMvpActivity<ActivityUserMessagBinding, UserMessagePresenter> implements IUserMessageView, DatePickerDialog.OnDateSetListener {
    /**
     * Shared school search results; the popup is shown with this same instance and
     * setNewSchoolList refills it in place.
     */
    List<SchoolBean> list = new ArrayList<>();
    SelectShchoolPopupwindow selectShchoolPopupwindow;
    UserMessageSelectClassAdapter adapter;
    /**
     * 0 man, 1 woman, 2 unknown; it stays -1 until a choice is made, which keeps the form counted
     * as incomplete.
     */
    int sex = -1;
    /**
     * Either picked from the popup or rebuilt from a loaded profile with only id and name; its id
     * is what grade requests use.
     */
    SchoolBean selectedSchoolBean;
    GradeBean selectedGradeBean;
    /**
     * Last grade list from the presenter; while it is null, showSelectedGrade does nothing.
     */
    List<GradeBean> gradeBeanList;
    GridDividerItemDecoration gridSpacingItemDecoration;

    @Override
    protected UserMessagePresenter createPresenter() {
        return new UserMessagePresenter();
    }

    @Override
    public void initData() {
        // Defaults the birth date to today in the same yyyy-MM-dd shape onDateSet builds; a loaded
        // profile overwrites it.
        String date = DateTimeUtil.formatDateTime(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        binding.etDate.setText(date);

        // In setBtnState, selected means the form is incomplete, so the button starts that way.
        binding.btnGoIn.setSelected(true);

        List<GradeBean> list = new ArrayList<>();
        // The grade grid starts empty and is filled by setNewGradeList once a school's grades
        // load.
        adapter = new UserMessageSelectClassAdapter(getContext(), list, new UserMessageSelectClassAdapter.onClickListener() {
            @Override
            public void selected(int position, List<GradeBean> list) {
                adapter.update(position);
                selectedGradeBean = list.get(position);
                setBtnState();
            }

            @Override
            public void refresh() {
                // Reloads grades for the currently chosen school, so it relies on
                // selectedSchoolBean being set.
                presenter.getGradeList(selectedSchoolBean.getSchoolId());
            }
        });
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        binding.rlvGrade.setLayoutManager(manager);

        binding.rlvGrade.setAdapter(adapter);

        // Items of view type -1 fill the whole 3-column row; every other item takes one column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                if (type == -1) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        presenter.start();
    }

    @Override
    public void initListener() {
        binding.rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the sex code; an id not listed here leaves sex
                // unchanged.
                switch (checkedId) {
                    case R.id.rbn_man:
                        sex = 0;
                        break;
                    case R.id.rbn_unknow:
                        sex = 2;
                        break;
                    case R.id.rbn_women:
                        sex = 1;
                        break;
                }
                setBtnState();
            }
        });
        //上传头像
        binding.llHead.setOnClickListener(view -> presenter.selecPicture(UserMessagActivity.this));
        //删除头像
        binding.imgClose.setOnClickListener(view -> {
            // Switches the view back to the add icon at once, before the presenter deletes the
            // image.
            setHeadImageVisiable(false);
            presenter.deleteHeadImg();
        });
        //选择时间
        binding.rlDate.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on today's date rather than the date in the field; the result comes
            // back through onDateSet.
            DatePickerDialog dialog = new DatePickerDialog(this, UserMessagActivity.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long time_current = System.currentTimeMillis();
                // Allows a search only if more than 1000 ms have passed since the previous counted
                // tap.
                if (time_current - lastClickTimeStamp > 1000) {
                    String schoolName = binding.etSchoolName.getText().toString().trim();
                    // Empty input, or input under 2 characters, returns before the timestamp is
                    // updated, so such taps do not start the one-second lockout.
                    if (TextUtils.isEmpty(schoolName)) {
                        ToastUtils.showToast(getContext(), "请输入学校名称");
                        return;
                    }
                    if (schoolName.length() < 2) {
                        ToastUtils.showToast(getContext(), "最少输入2个中文");
                        return;
                    }
                    // The popup opens with the previous results; setNewSchoolList refreshes it if
                    // it is still showing when the new list arrives.
                    selectSchool();
                    //请求搜索
                    presenter.getSchoolList(binding.etSchoolName.getText().toString().trim());
                } else {
                    ToastUtils.showToast(getContext(), "请勿频繁搜索");
                }
                // Also updated on rejected taps, so repeated taps keep extending the wait. With a
                // search at 5000 ms, taps at 5600 and 6300 are both rejected, each coming under
                // 1000 ms after the one before.
                lastClickTimeStamp = time_current;
            }
        });

        //完成创建
        binding.btnGoIn.setOnClickListener(view -> {
            // The button state is not checked here; update runs now if the permissions are held,
            // or later from onRequestPermissionsResult.
            UserMessagActivityPermissionsDispatcher.updateWithPermissionCheck(UserMessagActivity.this);
        });

        // Each field gets its own watcher; the school name field has none, so typing there alone
        // does not refresh the button.
        binding.etUsername.addTextChangedListener(getWatcher());
        binding.etStudentNumber.addTextChangedListener(getWatcher());
        binding.etPhone.addTextChangedListener(getWatcher());
    }

    public void update() {
        // Sends the trimmed texts plus the picker choices; school and grade are null if never
        // chosen or loaded.
        presenter.updateMsg(binding.etUsername.getText().toString().trim(),
                binding.etDate.getText().toString().trim(), binding.etPhone.getText().toString().trim(),
                selectedSchoolBean,
                binding.etStudentNumber.getText().toString().trim(),
                sex, selectedGradeBean);
    }

    private TextWatcher getWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnState();
            }
        };
    }

    /**
     * The popup is built once, on the first search, and reused afterwards along with its selection
     * listener.
     */
    private void selectSchool() {
        if (selectShchoolPopupwindow == null) {
            selectShchoolPopupwindow = new SelectShchoolPopupwindow(this, new SelectShchoolPopupwindow.onClickListener() {
                @Override
                public void onSelected(List<SchoolBean> list, int position) {
                    // Picking a school fills the name and puts the cursor at the end, then reloads
                    // the grades. The grade picked earlier is kept only if the school is the same.
                    SchoolBean picked = list.get(position);
                    if (selectedSchoolBean == null || !TextUtils.equals(picked.getSchoolId(), selectedSchoolBean.getSchoolId())) {
                        selectedGradeBean = null;
                    }
                    selectedSchoolBean = picked;
                    binding.etSchoolName.setText(selectedSchoolBean.getSchoolName());
                    binding.etSchoolName.setSelection(binding.etSchoolName.getText().length());
                    setBtnState();
                    presenter.getGradeList(selectedSchoolBean.getSchoolId());
                }
            });
        }


        // Anchored to the school row and given the shared list, which may still hold the previous
        // search's results.
        selectShchoolPopupwindow.show(binding.rlSchool, list);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, so it is shifted by one, and parts under 10 are zero-padded:
        // month index 0 with day 7 becomes "-01-07".
        String date = year + "-" + ((monthOfYear + 1) <= 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1)) + "-" + (dayOfMonth <= 9 ? "0" + dayOfMonth : dayOfMonth);
        binding.etDate.setText(date);
        setBtnState();
    }


    @Override
    public void setHeadImage(String headImgUrl) {
        // The image loads from the URL while the head view is shown straight away.
        GlideUtil.getInstance().loadNetImage(this, headImgUrl, binding.imgHead);
        setHeadImageVisiable(true);
    }

    private void setHeadImageVisiable(boolean isVisiable) {
        if (isVisiable) {
            binding.imgAdd.setVisibility(View.GONE);
            binding.imgHead.setVisibility(View.VISIBLE);
            binding.imgClose.setVisibility(View.VISIBLE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
            binding.imgHead.setVisibility(View.GONE);
            // The close icon is INVISIBLE, not GONE, so it keeps its space in the layout while the
            // head image collapses.
            binding.imgClose.setVisibility(View.INVISIBLE);
        }
    }

    public void setBtnState() {
        // Any empty trimmed field, no sex code or no grade marks the button selected. The school
        // check reads the text field, not selectedSchoolBean.
        if (TextUtils.isEmpty(binding.etUsername.getText().toString().trim())
                || TextUtils.isEmpty(binding.etDate.getText().toString().trim())
                || TextUtils.isEmpty(binding.etPhone.getText().toString().trim())
                || TextUtils.isEmpty(binding.etSchoolName.getText().toString().trim())
                || sex < 0 || selectedGradeBean == null) {
            binding.btnGoIn.setSelected(true);
        } else {
            binding.btnGoIn.setSelected(false);
        }
    }

    @Override
    public void initView(ProvinceUserBean bean) {
        //回显
        if (!TextUtils.isEmpty(bean.getSchoolId())) {
            selectedSchoolBean = new SchoolBean();
            selectedSchoolBean.setSchoolId(bean.getSchoolId());
            selectedSchoolBean.setSchoolName(bean.getSchoolName());

            // A known school id hides the search action, so the school cannot be searched for
            // again.
            binding.tvSearch.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getIcon())) {
            GlideUtil.getInstance().loadNetImage(this, bean.getIcon(), binding.imgHead);
            setHeadImageVisiable(true);
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            binding.etUsername.setText(bean.getUserName());
            binding.etUsername.setFocusable(false);
            binding.etUsername.setEnabled(false);
            binding.etUsername.setTextColor(ContextCompat.getColor(this, R.color.color_9a9a9a));
        }
        // Set even when the record's date is empty, which replaces the default from initData.
        binding.etDate.setText(bean.getBirthDate());
        // Gender is numeric here: 0 and 1 map to man and woman, and any other value maps to
        // unknown.
        if (bean.getGender() == 0) {
            binding.rbnMan.setChecked(true);
            sex = 0;
        } else if (bean.getGender() == 1) {
            binding.rbnWomen.setChecked(true);
            sex = 1;
        } else {
            binding.rbnUnknow.setChecked(true);
            sex = 2;
        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            binding.etPhone.setText(bean.getPhone());
            binding.etPhone.setFocusable(false);
            binding.etPhone.setEnabled(false);
            binding.etPhone.setTextColor(ContextCompat.getColor(this, R.color.color_9a9a9a));
        }
        if (!TextUtils.isEmpty(bean.getSchoolName())) {
            binding.etSchoolName.setText(bean.getSchoolName());
            binding.etSchoolName.setFocusable(false);
            binding.etSchoolName.setEnabled(false);
            binding.etSchoolName.setTextColor(ContextCompat.getColor(this, R.color.color_9a9a9a));
        }
        // Closes a search popup that was left open before the prefill arrived.
        if (selectShchoolPopupwindow != null && selectShchoolPopupwindow.isShowing()) {
            selectShchoolPopupwindow.dismiss();
        }
        if (!TextUtils.isEmpty(bean.getStudentCode())) {
            binding.etStudentNumber.setText(bean.getStudentCode());
            binding.etStudentNumber.setFocusable(false);
            binding.etStudentNumber.setEnabled(false);
            binding.etStudentNumber.setTextColor(ContextCompat.getColor(this, R.color.color_9a9a9a));
        }

    }

    @Override
    public void initView(UserMessageBean userMessageBean) {
        // The grade is rebuilt from id and name alone. showSelectedGrade highlights it now if
        // grades are loaded; otherwise setNewGradeList does it later.
        if (!TextUtils.isEmpty(userMessageBean.getGradeId())) {
            selectedGradeBean = new GradeBean();
            selectedGradeBean.setGradeId(userMessageBean.getGradeId());
            selectedGradeBean.setGradeName(userMessageBean.getGradeName());

            showSelectedGrade();
        }
        if (!TextUtils.isEmpty(userMessageBean.getSchoolId())) {
            selectedSchoolBean = new SchoolBean();
            selectedSchoolBean.setSchoolId(userMessageBean.getSchoolId());
            selectedSchoolBean.setSchoolName(userMessageBean.getSchoolName());

        }
        UserMessageBean.UserDTOBean bean = userMessageBean.getUserDTO();
        // Without the nested user record, the school and grade set above are kept, but no field is
        // filled.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getIcon())) {
            GlideUtil.getInstance().loadNetImage(this, bean.getIcon(), binding.imgHead);
            setHeadImageVisiable(true);
        }
        // Unlike the other initView, this one leaves all fields editable.
        binding.etUsername.setText(bean.getUserName());
        binding.etDate.setText(bean.getBirthDate());
        // Gender is a string here: "0" and "1" map to man and woman, and anything else maps to
        // unknown.
        if (bean.getGender().equals("0")) {
            binding.rbnMan.setChecked(true);
            sex = 0;
        } else if (bean.getGender().equals("1")) {
            binding.rbnWomen.setChecked(true);
            sex = 1;
        } else {
            binding.rbnUnknow.setChecked(true);
            sex = 2;
        }
        binding.etPhone.setText(bean.getPhone());
        binding.etSchoolName.setText(bean.getSchoolName());
        if (selectShchoolPopupwindow != null && selectShchoolPopupwindow.isShowing()) {
            selectShchoolPopupwindow.dismiss();
        }
        // The student number comes from the outer record, not the nested one.
        binding.etStudentNumber.setText(userMessageBean.getStudentCode());
    }

    @Override
    public void setNewSchoolList(List<SchoolBean> schoolBeanList) {
        // Refills in place so the list instance the popup was given stays current.
        list.clear();
        list.addAll(schoolBeanList);
        //搜索弹窗仍在显示时刷新弹窗数据
        if (selectShchoolPopupwindow != null && selectShchoolPopupwindow.isShowing()) {
            selectShchoolPopupwindow.updateData(list);
        }
    }

    @Override
    public void setNewGradeList(List<GradeBean> gradeBeanList) {
        this.gradeBeanList = gradeBeanList;
        adapter.setNewData(gradeBeanList);
        // Re-highlights the kept grade in the new list. If its id is absent, nothing is
        // highlighted, yet selectedGradeBean stays set.
        showSelectedGrade();
    }

    private void showSelectedGrade() {
        if (gradeBeanList == null || selectedGradeBean == null) {
            return;
        }
        // Matches by grade id without breaking, so every matching index is passed to update in
        // order.
        for (int i = 0; i < gradeBeanList.size(); i++) {
            if (gradeBeanList.get(i).getGradeId().equals(selectedGradeBean.getGradeId())) {
                adapter.update(i);
            }
        }
    }

    @Override
    public void startToMain() {
        ActivityUtil.startActivity(this, MainActivity.class);
        // Finishes so that going back does not return to the form.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call update when its request comes back
        // granted.
        UserMessagActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showErrorDialogMsg(String msg) {
        // Shows the message in a dialog with a null first argument and a trailing line break.
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(null, msg + "\n");
        dialogFragment.show(getSupportFragmentManager(), "CommonDialogFragment");
    }

    /**
     * Time of the last counted search tap in milliseconds; 0 lets the first tap through.
     */
    private long lastClickTimeStamp = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a down-press checks focus: a tap outside the focused EditText closes the keyboard,
        // then dispatch goes on as normal.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                SoftKeyBoardUtil.closeKeybord((EditText) v, this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent if nothing there
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Edges count as outside: with left 100 and width 200, right is 300, so x 300 is
            // outside because it is not below 300.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
