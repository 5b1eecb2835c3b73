/*
 * View contract through which ParentPresenter hands the fetched ParentBean list to the screen.
 */
package com.lanvotra.ykt_student.ui.parent;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.ParentBean;

import java.util.List;

public interface IParentView extends IBaseView {

    void setParentData(List<ParentBean> data);

}
