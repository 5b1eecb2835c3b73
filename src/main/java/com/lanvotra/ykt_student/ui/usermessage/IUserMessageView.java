/*
 * Declares what a presenter calls to drive the profile form. It fills the form from either of two
 * loaded user records, supplies school results and grade lists, shows the avatar or an error, and
 * moves to the main screen.
 */
package com.lanvotra.ykt_student.ui.usermessage;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.GradeBean;
import com.lanvotra.ykt_student.bean.ProvinceUserBean;
import com.lanvotra.ykt_student.bean.SchoolBean;
import com.lanvotra.ykt_student.bean.UserMessageBean;

import java.util.List;

public interface IUserMessageView extends IBaseView {
    void  initView(UserMessageBean userMessageBean);
    void setHeadImage(String headImgUrl);
    void initView(ProvinceUserBean bean);
    void setNewGradeList(List<GradeBean> gradeBeanList);
    void setNewSchoolList(List<SchoolBean> list);
    void startToMain();
    void showErrorDialogMsg(String msg);
}
