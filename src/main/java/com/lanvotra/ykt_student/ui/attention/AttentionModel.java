/*
 * Thin data layer for the follow list: each method hands its request body and callback to the
 * shared HttpHelper instance, which reports the result back through that callback. The model keeps
 * no state of its own.
 */
package com.lanvotra.ykt_student.ui.attention;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.AttentionBean;
import com.lanvotra.ykt_student.callback.AttentionCallback;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.AttentionBody;
import com.lanvotra.ykt_student.requestbody.AttentionListBody;

import java.util.List;

public class AttentionModel extends IBaseModel {

    public void getAttentionList(AttentionCallback<BaseResponse<List<AttentionBean>>> callback, AttentionListBody body) {
        HttpHelper.getInstance().getAttentionList(callback, body);
    }

    public void cancelAtention(AttentionCallback callback, AttentionBody body) {
        HttpHelper.getInstance().cancelAtention(callback, body);
    }


}
