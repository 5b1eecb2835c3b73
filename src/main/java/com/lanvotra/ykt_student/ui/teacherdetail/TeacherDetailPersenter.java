/*
 * Mediates the teacher detail screen's network calls: each method builds a request body, shows a
 * loading indicator and passes a callback to the model. On success, following and unfollowing
 * update the button before adjusting the fan count by one, and a details load hands the whole bean
 * to setTeacher. On error, every callback toasts the server message and dismisses loading, leaving
 * the view unchanged.
 */
package com.lanvotra.ykt_student.ui.teacherdetail;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.bean.TeacherBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.callback.TeacherDetailCallBack;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.TeacherDetailsBody;
import com.lanvotra.ykt_student.utils.ToastUtils;

public class TeacherDetailPersenter extends BasePresenter<TeacherDetailModel, ITeacherDetailView> {
    @Override
    protected TeacherDetailModel createModule() {
        return new TeacherDetailModel();
    }

    @Override
    public void start() {

    }
    /**
     * Only the teacher's user id goes into the request; the rest of the bean is not sent.
     */
    public void addAttention(TeacherBean teacherBean){
        AttentionBody attentionBody=new AttentionBody();
        attentionBody.setAttentionUserId(teacherBean.getTeacherUserId());
        showLoading();
        getModule().addAttention(new AttentionCallback() {
            @Override
            public void success(Object data) {
                getView().updateAttentionView(true);
                dismissLoading();
                getView().updateFens(true);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(),msg);
                dismissLoading();
            }
        },attentionBody);
    }

    /**
     * Takes the bare user id, unlike addAttention, but builds the same body type.
     */
    public void cancelAttention(String userId) {
        showLoading();
        AttentionBody attentionBody=new AttentionBody();
        attentionBody.setAttentionUserId(userId);
        getModule().cancelAtention(new AttentionCallback() {
            @Override
            public void success(Object data) {
                dismissLoading();
                getView().updateAttentionView(false);
                getView().updateFens(false);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(),msg);
                dismissLoading();
            }
        },attentionBody);
    }

    public void getTeacherDetails(String teacherId) {
        TeacherDetailsBody detailsBody=new TeacherDetailsBody();
        // The teacher id is sent as the body's userId field.
        detailsBody.setUserId(teacherId);
        showLoading();
        getModule().getTeacherDetails(new TeacherDetailCallBack<TeacherBean>() {
            @Override
            public void success(TeacherBean bean) {
                dismissLoading();
                getView().setTeacher(bean);
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.ToastStr(getContext(),msg);
                dismissLoading();
            }
        },detailsBody);
    }
}
