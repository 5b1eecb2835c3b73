/*
 * Callbacks the lesson presenter uses to drive the teacher's lesson list: replacing or appending
 * list data, refreshing single items, and opening live, replay, appointment, payment and recharge
 * screens. Position arguments index into the list passed alongside them.
 */
package com.lanvotra.ykt_student.ui.teacherdetail.fragment.live;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;

import java.util.List;

public interface ITeacherLiveView extends IBaseView {

    void addLessonData(List<LessonBean> dataBeans);

    void setLessonNewData(List<LessonBean> dataBeans);

    void paid(int position);

    void goLive(int position, List<LessonBean> list);

    void seeReplay(String url, LessonBean lessonBean);

    void enterLive(LiveInBean lessonBean);

    void showFreePay(int position, List<LessonBean> list, boolean showProgress);

    void showRecharge(int position, List<LessonBean> list);

    void onAppointment(LessonBean lessonBean);

    void updateItem(int position);

    void showPay(int position, List<LessonBean> list, boolean showProgress);
}
