/*
 * Dialog for buying class hours. The user picks a price package from a horizontal list, may pick a
 * subject and an advisor teacher from popups, and then pays. initData builds the labels, the
 * agreement link and the price adapter. It also starts three independent requests that fill the
 * package list and the subject and teacher lists the popups show. The pay button requires a
 * package and passes package, subject and teacher to the listener set through setOnclickListener,
 * with subject and teacher possibly null, then dismisses.
 */
package com.lanvotra.ykt_student.ui.recharge;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotra.ykt.common.base.data.utils.AndroidHttpConfig;
import com.lanvotra.ykt.common.base.data.utils.UserConfig;
import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt_student.adapter.RechargePriceAdapter;
import com.lanvotra.ykt_student.adapter.SubjectSpinnerAdapter;
import com.lanvotra.ykt_student.adapter.TeacherSpinnerAdapter;
import com.lanvotra.ykt_student.bean.RechargePriceBean;
import com.lanvotra.ykt_student.bean.RechargeTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.RechargeCallBack;
import com.lanvotra.ykt_student.constants.AppConstant;
import com.lanvotra.ykt_student.databinding.FragmentRechargeBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.RechargeTeacherBody;
import com.lanvotra.ykt_student.requestbody.SubjectBody;
import com.lanvotra.ykt_student.ui.privacy.PrivacyActivity;
import com.lanvotra.ykt_student.utils.ActivityUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.BaseDialogFragment;
import com.lanvotra.ykt_student.view.SectedSubjectPopupWindow;
import com.lanvotra.ykt_student.view.SectedTeacherPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class RechargeFragment extends BaseDialogFragment<FragmentRechargeBinding> {

    RechargePriceAdapter adapter;
    onClickListener listener;
    /**
     * Package chosen in the price list; it stays null until a package is tapped, and pay refuses
     * to proceed while it is null.
     */
    RechargePriceBean selectPrice;
    SubjectSpinnerAdapter subjectSpinnerAdapter;
    TeacherSpinnerAdapter teacherAdapter;

    /**
     * Teacher and subject stay null unless the user picks an entry other than the first in the
     * popups, and are passed to the listener as they are.
     */
    RechargeTeacherBean selectTeacher;//老师
    SubjectBean selectSubject;//科目

    /**
     * Lists shown by the popups; each stays null until its request succeeds with a non-null list.
     */
    List<SubjectBean> spinnerSubject;//科目
    List<RechargeTeacherBean> spinnerTeacher;//老师


    public static RechargeFragment newInstance() {
        Bundle args = new Bundle();
        RechargeFragment fragment = new RechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();    //点击外部让dialog消失
        if (getDialog() != null) {
            // The fixed size in dp is converted to pixels here, once the dialog window exists.
            DisplayMetrics dm = new DisplayMetrics();//获取屏幕尺寸
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            //对话框宽高固定为 333dp x 293dp
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 333),
                    DisplayUtils.dp2px(getContext(), 293));
        }
    }

    @Override
    public void initData() {

        // The span covers index 0 to 1, so only the leading asterisk is red.
        SpannableStringBuilder spBuild = new SpannableStringBuilder();
        spBuild.append("*");
        spBuild.append("购买课时:");
        int colorRed = Color.parseColor("#FF0000");
        spBuild.setSpan(new ForegroundColorSpan(colorRed), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPayText.setText(spBuild);

        // The adapter starts empty; getRechargePriceList fills it when the package list arrives.
        List<RechargePriceBean> postionList = new ArrayList<>();


        adapter = new RechargePriceAdapter(getContext(), postionList, new RechargePriceAdapter.onClickListener() {
            @Override
            public void select(int postion, List<RechargePriceBean> data) {
                // Tapping a package highlights it in the adapter, makes it the package that pay
                // sends, and shows its real price.
                adapter.selectPostion(postion);
                selectPrice = data.get(postion);
                binding.tvLessonPrice.setText("￥" + selectPrice.getRealPrice() + "元");


            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rlvPrice.setAdapter(adapter);
        binding.rlvPrice.setLayoutManager(manager);


        SpannableStringBuilder spBuilder = new SpannableStringBuilder();
        spBuilder.append("充值即表示您已阅读并同意");
        spBuilder.append("《充值协议》");
        // Indices 12 to 18 cover the six characters of 《充值协议》 after the twelve-character lead
        // text, so only the agreement title is clickable. Changing either text means changing
        // these indices.
        spBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens PrivacyActivity with the agreement path appended to the configured base
                // URL.
                String url = AndroidHttpConfig.getBaseUrl() + AppConstant.RECHARGE_AGREENMENT;
                ActivityUtil.startActivity(getContext(), PrivacyActivity.class, url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link is drawn blue with no underline.
                ds.setUnderlineText(false);
                int colorBlue = Color.parseColor("#3096FF");
                ds.setColor(colorBlue);
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvRechargeAgreenment.setText(spBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvRechargeAgreenment.setMovementMethod(LinkMovementMethod.getInstance());

        binding.rlSelectTeacher.setOnClickListener(v -> selectTeacher());
        binding.rlSelectSubject.setOnClickListener(v -> selecSubject());

        // The three requests are independent and may finish in any order; a popup opened before
        // its list arrives receives whatever the field holds at that moment.
        getRechargePriceList();
        //获取老师列表
        getRechargeTeacherList();
        //获取科目列表
        getSubjectList();
    }


    private void selecSubject() {

        SectedSubjectPopupWindow sectedPopupWindow = new SectedSubjectPopupWindow(getContext(), binding.rlSelectSubject, new SectedSubjectPopupWindow.onClickListener() {
            @Override
            public void onSelected(List<SubjectBean> subjectSpinnerBeans, int position) {
                SubjectBean subjecBean = subjectSpinnerBeans.get(position);
                binding.tvSelectSubject.setText(subjecBean.getSubjectName());
                // The first entry only changes the label. Only later positions are stored as the
                // chosen subject, so picking the first keeps whatever was stored before.
                if (position != 0) {
                    selectSubject = subjecBean;
                }

            }
        });
        sectedPopupWindow.showWindow(spinnerSubject);


    }

    private void selectTeacher() {


        SectedTeacherPopupWindow sectedPopupWindow = new SectedTeacherPopupWindow(getContext(), binding.rlSelectTeacher, new SectedTeacherPopupWindow.onClickListener() {
            @Override
            public void onSelected(List<RechargeTeacherBean> rechargeTeacherBeans, int position) {
                RechargeTeacherBean rechargeTeacherBean = rechargeTeacherBeans.get(position);
                binding.tvSelectTeacher.setText(rechargeTeacherBean.getUserName());
                // Same rule as for subjects: position 0 updates the label but not selectTeacher.
                if (position != 0) {
                    selectTeacher = rechargeTeacherBean;
                }

            }
        });
        sectedPopupWindow.showWindow(spinnerTeacher);
    }


    /**
     * 获取当前学生所在年级对应科目
     */
    private void getSubjectList() {

        SubjectBody subjectBody = new SubjectBody();
        // Subjects are requested for the logged-in user's grade.
        subjectBody.setGradeId(UserConfig.getUser().getGradeId());
        HttpHelper.getInstance().getSubjectList(new LiveCallBack<List<SubjectBean>>() {
            @Override
            public void success(List<SubjectBean> spinnerBeans) {
                // A null list is ignored, leaving spinnerSubject as it was.
                if (spinnerBeans == null) {
                    return;
                }
                spinnerSubject = spinnerBeans;
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
            }
        }, subjectBody);
    }


    /**
     * 获取充值 顾问老师
     */
    private void getRechargeTeacherList() {

        // The teacher request is sent with a body whose fields are not set here.
        RechargeTeacherBody rechargeTeacherBody = new RechargeTeacherBody();


        HttpHelper.getInstance().getRechargeTeacherList(new RechargeCallBack<List<RechargeTeacherBean>>() {

            @Override
            public void success(List<RechargeTeacherBean> data) {
                if (data == null) {
                    return;
                }
                spinnerTeacher = data;
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
            }
        }, rechargeTeacherBody);
    }

    /**
     * 获取充值套餐列表
     */
    private void getRechargePriceList() {

        HttpHelper.getInstance().getRechargePriceList(new RechargeCallBack<List<RechargePriceBean>>() {
            @Override
            public void success(List<RechargePriceBean> data) {
                // The fetched packages replace the adapter's list, and nothing is highlighted
                // until the user taps one.
                adapter.setNewData(data);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(), msg);
            }
        });
    }

    @Override
    public void initListener() {
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvPay.setOnClickListener(v -> {

            // Subject and teacher are optional; only a package is required before paying.
            if (selectPrice == null) {
                ToastUtils.ToastStr(getContext(), "请选择充值套餐");
                return;
            }


            // Hands the selection to the listener set by setOnclickListener, then closes the
            // dialog.
            listener.pay(selectPrice, selectSubject, selectTeacher);
            dismiss();

        });
        binding.imgQuestion.setOnClickListener(v -> {
            // The help icon only shows a toast saying that the system recommends courses based on
            // the choices made.
            ToastUtils.ToastStr(getContext(), "选择后系统将为您推荐优秀/相关课程");
        });
    }

    public interface onClickListener {
        public void pay(RechargePriceBean rechargePriceBean, SubjectBean selectSubject, RechargeTeacherBean selectTeacher);
    }

    public void setOnclickListener(onClickListener listener) {
        this.listener = listener;
    }
}
