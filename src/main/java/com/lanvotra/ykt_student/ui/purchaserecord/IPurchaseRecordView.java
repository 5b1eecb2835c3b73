/*
 * View contract for purchase records: setNewData replaces the list after a refresh, and addData
 * appends a loaded page.
 */
package com.lanvotra.ykt_student.ui.purchaserecord;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.PurchaseBean;

import java.util.List;

public interface IPurchaseRecordView extends IBaseView {

    public void setNewData(List<PurchaseBean> data);
    public void addData(List<PurchaseBean> data);

}
