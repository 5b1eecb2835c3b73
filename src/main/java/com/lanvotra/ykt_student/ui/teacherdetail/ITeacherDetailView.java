/*
 * Callbacks a presenter uses to push a loaded teacher, follow state and follower-count changes to
 * the screen.
 */
package com.lanvotra.ykt_student.ui.teacherdetail;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.TeacherBean;

public interface ITeacherDetailView extends IBaseView {
    void updateAttentionView(boolean attention);
    void updateFens(boolean increase);
    void setTeacher(TeacherBean teacherBean);
}
