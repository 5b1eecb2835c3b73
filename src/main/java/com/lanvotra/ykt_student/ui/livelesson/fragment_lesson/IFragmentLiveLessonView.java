/*
 * Callbacks that FragmentLiveLessonPresenter invokes: replacing or appending pages, redrawing a
 * row, opening a live room or a replay, and showing pay, free or recharge prompts.
 */
package com.lanvotra.ykt_student.ui.livelesson.fragment_lesson;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;

import java.util.List;

public interface IFragmentLiveLessonView extends IBaseView {
    void setNewData(List<LessonBean> data);

    void addData(List<LessonBean> data);

    void onAppointment(LessonBean lessonBean);

    void updateItem(int position);

    void enterLive(LiveInBean data);

    void paid(int postion);

    void seeReplay(String url,LessonBean lessonBean);

    /**
     * isLive is true when the presenter came from live entry and false when it came from a replay
     * request.
     */
    void showFreePay(int postion,List<LessonBean> lessonBeans,boolean isLive);

    void showPay(int postion,List<LessonBean> lessonBeans,boolean isLive);

    void showRecharge(int postion,List<LessonBean> lessonBeans);

    void itemClick(LessonBean lessonBean);

    void goLive(int position, List<LessonBean> lessonBeans);
}
