package com.lanvotra.ykt_student.ui.askteacher;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.SelectImageBean;
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.List;

/**
 * Image lists built by the presenter put the type 0 add slot first, followed by type 1 picked
 * images.
 */
public interface IAskTeacherView extends IBaseView {
    /**
     * 设置科目列表
     * @param subjectList
     */
    void setSubjectList(List<SubjectBean> subjectList);

    /**
     * 更新图片列表
     * @param beanList
     */
    void updateSelectImageAdapter(List<SelectImageBean> beanList);

    /**
     * 更新录音
     * @param time
     */
    void updateRecording(String time);

    /**
     * 删除选择的语音
     */
    void deleteRecording();

    /**
     * 选择老师
     */
    void selectTeacher();

    /**
     * 查看大图
     * @param imageBean
     */
    void selectBigImage(SelectImageBean imageBean);

    /**
     * 发布问题成功
     */
    void publishQuestionSuccess();

    /**
     * 语音播放
     * @param firePath  语音文件地址
     */
    void playRecording(String firePath);

    /**
     * Shows the given message. The presenter passes server error messages and the image limit
     * notice through this.
     */
    void ToastStr(String str);

    /**
     * 修改内容
     * @param content
     */
    void setContent(String content);

    /**
     * 选中科目
     * @param i
     */
    void selectSubject(int i);
}
