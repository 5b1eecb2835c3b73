/*
 * Declares the calls made on the lesson details screen: showing course and teacher details,
 * replacing or appending the lesson list, and routing the lesson at a list position to live entry,
 * payment, recharge, appointment or replay.
 */
package com.lanvotra.ykt_student.ui.lessondetail;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LessonDetailBean;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.TeacherBean;

import java.util.List;

public interface ILessonDetailsView extends IBaseView {
    void updateView(LessonDetailBean mLessonDetailBean);

    void updataTeacherMsg(TeacherBean teacherBean);

    void setLessonNewData(List<LessonBean> lessonBeans);

    void addLessonData(List<LessonBean> lessonBeans);

    void goLive(int position, List<LessonBean> adapterData);

    void showPay(int position, List<LessonBean> adapterData, boolean isGoLive);

    void showRecharge(int position, List<LessonBean> adapterData);

    void onAppointment(LessonBean lessonBean);

    void enterLive(LiveInBean liveInBean);

    void itemClick(LessonBean lessonBean);

    void seeReplay(String replayUrl, LessonBean lessonBean);

    /**
     * In LessonDetailsActivity, isGoLive true enters the live lesson directly and false requests
     * the replay URL, with no payment dialog.
     */
    void showFreePay(int position, List<LessonBean> adapterData, boolean isGoLive);

    void paid(int position);

    void updateItem(int postion);
}
