/*
 * View contract the study presenter drives: replacing and appending the list, per-row updates by
 * position, pay and recharge dialogs whose isGoLive flag picks live entry or replay, and opening a
 * room or replay.
 */
package com.lanvotra.ykt_student.ui.study.fragement;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.bean.LiveInBean;

import java.util.List;

public interface IFragmentStudyView extends IBaseView {

    void setNewData(List<LessonBean> data);

    void addData(List<LessonBean> data);

    void updateItem(int position);

    void onAppointment(LessonBean data);

    void itemClick(LessonBean data);

    void enterLive(LiveInBean liveInBean);

    void showPay(int position, List<LessonBean> data,boolean isGoLive);

    void showFreePay(int position, List<LessonBean> data,boolean isGoLive);

    void showRecharge(int position, List<LessonBean> data);

    void seeReplay(String url, LessonBean lessonBean);

    /**
     * Receives a LessonState constant chosen from enterLive's error code.
     */
    void updateView(int position, int stateReplay);

    void paid(int position);

    void goLive(int position, List<LessonBean> data);
}
