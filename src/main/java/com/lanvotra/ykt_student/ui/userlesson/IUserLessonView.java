/*
 * Callbacks through which the user-lesson presenter drives its screen: replacing or appending the
 * lesson list, redrawing single rows by position, opening the live, replay, detail and appointment
 * screens, and showing pay or recharge prompts.
 */
package com.lanvotra.ykt_student.ui.userlesson;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;

import java.util.List;

public interface IUserLessonView extends IBaseView {
    void setNewData(List<LessonBean> data);

    void addData(List<LessonBean> data);

    void goLive(int position, List<LessonBean> list);

    void onAppointment(LessonBean lessonBean);

    void itemClick(LessonBean lessonBean);

    void enterLive(LiveInBean liveInBean);

    void updateView(int position, int state);

    void updateItem(int position);

    /**
     * In the activity the boolean selects the target: true enters the live lesson and false
     * fetches its replay.
     */
    void showFreePay(int position, List<LessonBean> list, boolean isPublic);

    void showPay(int position, List<LessonBean> list, boolean isPublic);

    void showRecharge(int position, List<LessonBean> list);

    void seeReplay(String url, LessonBean lessonBean);

    void paid(int position);
}
