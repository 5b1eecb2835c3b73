/*
 * Passes a purchase record request straight to the shared HttpHelper. The callback receives a
 * response whose data is the list of records. No state is kept here.
 */
package com.lanvotra.ykt_student.ui.purchaserecord;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt.common.network.RequestCallBack;
import com.lanvotra.ykt_student.bean.PurchaseBean;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.PurchaseBody;

import java.util.List;

public class PurchaseRecordModel extends IBaseModel {
    public void getPurchaseRecords(RequestCallBack<BaseResponse<List<PurchaseBean>>> callBack, PurchaseBody mRequestBody) {
        HttpHelper.getInstance().getPurchaseRecords(callBack, mRequestBody);
    }
}
