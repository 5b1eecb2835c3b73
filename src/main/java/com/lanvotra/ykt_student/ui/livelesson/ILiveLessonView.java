package com.lanvotra.ykt_student.ui.livelesson;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt.common.base.data.bean.User;
import com.lanvotra.ykt_student.bean.MoreDataBean;
import com.lanvotra.ykt_student.bean.SubjectBean;

import java.util.List;

/**
 * The live lesson screen as LiveLessonPresenter drives it.
 */
public interface ILiveLessonView extends IBaseView {

    void updateStudyTimeView(User user);

    /**
     * The near dates, yyyyMMdd; the first one is selected.
     */
    void setDateTitle(List<MoreDataBean> dates);

    /**
     * names[i] is the name of subjectBeans.get(i).
     */
    void setSubjectList(String[] names, List<SubjectBean> subjectBeans);

    /**
     * No subject has lessons on the date.
     */
    void setEmpty();

    void selectLeftData();

    void selectRightData();

    void selectMoreDate();
}
