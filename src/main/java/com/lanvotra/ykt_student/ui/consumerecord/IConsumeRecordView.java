/*
 * Callbacks the consumption record presenter uses to replace the shown list or append a further
 * page.
 */
package com.lanvotra.ykt_student.ui.consumerecord;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.ConsumeBean;

import java.util.List;

public interface IConsumeRecordView extends IBaseView {

    void  setNewData(List<ConsumeBean> list);

    void addData(List<ConsumeBean>  list);

}
