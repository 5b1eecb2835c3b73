/*
 * Data layer for consumption records: getConsumeList passes the request body and callback to the
 * shared HttpHelper instance, which delivers the response through the callback.
 */
package com.lanvotra.ykt_student.ui.consumerecord;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.ConsumeBean;
import com.lanvotra.ykt_student.callback.ConsumeCallback;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.ConsumBody;

import java.util.List;

public class ConsumeRecordModel extends IBaseModel {

    public void getConsumeList(ConsumeCallback<BaseResponse<List<ConsumeBean>>> callback, ConsumBody body) {
        HttpHelper.getInstance().getConsumeList(callback, body);
    }
}
