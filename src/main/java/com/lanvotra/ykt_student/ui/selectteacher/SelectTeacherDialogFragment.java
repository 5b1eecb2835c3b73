/*
 * Shows a dialog that lists recommended teachers for a subject and then publishes with the chosen
 * teacher or saves a draft. onCreate reads the SubjectBean from the arguments. initView builds a
 * three-column grid and calls getRecommendTeacherList, whose reply sets the mode of the action
 * button. A non-empty list fills the grid and labels the button for publishing. A null or empty
 * list relabels it "save as draft" and sets saveDraft. The button then posts either "draft" on
 * "save_draft" or the selected teacher on "publish_question" through LiveDataBus, and dismisses
 * the dialog.
 */
package com.lanvotra.ykt_student.ui.selectteacher;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvotra.ykt.common.base.utils.DisplayUtils;
import com.lanvotra.ykt.common.base.utils.LiveDataBus;
import com.lanvotra.ykt_student.R;
import com.lanvotra.ykt_student.adapter.SelectTeacherAdapter;
import com.lanvotra.ykt_student.bean.RecommendTeacherBean;
import com.lanvotra.ykt_student.bean.SubjectBean;
import com.lanvotra.ykt_student.callback.RecommendTeacherCallBack;
import com.lanvotra.ykt_student.databinding.FragmentSelectTeacherBinding;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.RecommendTeacherBody;
import com.lanvotra.ykt_student.utils.RequestCodeUtil;
import com.lanvotra.ykt_student.utils.ToastUtils;
import com.lanvotra.ykt_student.view.BaseDialogFragment;
import com.lanvotra.ykt_student.view.recycleviewdivide.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectTeacherDialogFragment extends BaseDialogFragment<FragmentSelectTeacherBinding> {

    /**
     * Filled from the "SubjectBean" argument; getRecommendTeacherList reads its id without a null
     * check, so the fragment needs to be created through newInstance with a subject.
     */
    SubjectBean subjectBean;
    private SelectTeacherAdapter adapter;
    /**
     * Holds the last tapped teacher and stays null until the first tap, which keeps publishing
     * blocked.
     */
    private RecommendTeacherBean mSelectTeacherBean;

    public static SelectTeacherDialogFragment newInstance(SubjectBean subject) {
        Bundle bundle = new Bundle();
        // This key has to match the one onCreate reads back.
        bundle.putParcelable("SubjectBean", subject);
        SelectTeacherDialogFragment fragment = new SelectTeacherDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subjectBean = getArguments().getParcelable("SubjectBean");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CanceledOnTouchOutside();
        if (getDialog() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Fixes the dialog at 267 by 286 dp, converted to pixels.
            getDialog().getWindow().setLayout(DisplayUtils.dp2px(getContext(), 267), DisplayUtils.dp2px(getContext(), 286));
        }
    }

    @Override
    public void initView() {
        List<RecommendTeacherBean> beans = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(getContext(), DisplayUtils.dp2px(getContext(), 8), 0, true, true);
        binding.rlvSelectTeacher.addItemDecoration(itemDecoration);
        binding.rlvSelectTeacher.setLayoutManager(layoutManager);
        adapter = new SelectTeacherAdapter(getActivity(), beans, new SelectTeacherAdapter.onClickListerner() {
            @Override
            public void selectItem(RecommendTeacherBean bean, int position) {
                // Passes the tapped position to the adapter, then remembers the bean for the
                // publish button.
                adapter.upadte(position);
                mSelectTeacherBean = bean;
            }
        });
        binding.rlvSelectTeacher.setAdapter(adapter);
        // Started after the adapter is attached, so the success callback can fill it.
        getRecommendTeacherList();

        binding.tvPublish.setOnClickListener(view -> {
            // Checked first because in draft mode the grid is empty and no teacher can be chosen,
            // so a draft is saved without needing a selection.
            if(saveDraft){
                LiveDataBus.getInstance().with("save_draft", String.class).postValue("draft");
                dismiss();
                return;
            }
            // Publishing needs a chosen teacher; otherwise a toast asks the user to pick one and
            // the dialog stays open.
            if (mSelectTeacherBean == null) {
                ToastUtils.ToastStr(getContext(), "请选择老师");
                return;
            }

            LiveDataBus.getInstance().with("publish_question", RecommendTeacherBean.class).postValue(mSelectTeacherBean);
            dismiss();

        });
    }

    /**
     * Defaults to false, so until the reply arrives the button follows the publish path.
     */
    boolean saveDraft;
    private void getRecommendTeacherList() {
        RecommendTeacherBody bodyMap = new RecommendTeacherBody();
        bodyMap.setSubjectId(subjectBean.getSubjectId());
        HttpHelper.getInstance().getRecommendTeacherList(new RecommendTeacherCallBack<List<RecommendTeacherBean>>() {
            @Override
            public void success(List<RecommendTeacherBean> data) {
                // A null list and an empty list both switch the button to draft mode.
                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                    binding.tvPublish.setText(R.string.question_push_btn_text);
                    saveDraft=false;
                } else {
                    binding.tvPublish.setText(R.string.save_as_draft);
                    saveDraft=true;
                }
            }

            @Override
            public void error(int code, String message) {
                // On error the button mode and saveDraft stay as they were; only the message is
                // toasted and the code is handled.
                ToastUtils.ToastStr(getContext(), message);
                RequestCodeUtil.code(getContext(), code);
            }
        }, bodyMap);

    }

    @Override
    public void initListener() {
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
    }


}
