/*
 * A thin model layer: each method forwards its request body and callback unchanged to the
 * HttpHelper singleton. It covers the paged message list, marking a message read, the
 * live-readiness check and entering a live, and results come back only through the callbacks.
 */
package com.lanvotra.ykt_student.ui.message;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt.common.network.BaseResponse;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.MessageBean;
import com.lanvotra.ykt_student.callback.LiveCallBack;
import com.lanvotra.ykt_student.callback.LiveInputCallBack;
import com.lanvotra.ykt_student.callback.MessageCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;
import com.lanvotra.ykt_student.requestbody.LiveInBody;
import com.lanvotra.ykt_student.requestbody.MessageBody;
import com.lanvotra.ykt_student.requestbody.MessageReadBody;

import java.util.List;

public class MessageModel extends IBaseModel {
    /**
     * The body carries the lastId cursor and the page size that the presenter sets.
     */
    public void getMessageList(MessageCallBack<BaseResponse<List<MessageBean>>> callBack, MessageBody body){
        HttpHelper.getInstance().getMessageList(callBack,body);
    }

    public void enterLive(LiveInputCallBack<LiveInBean> callBack, LiveInBody body){
        HttpHelper.getInstance().enterLive(callBack,body);
    }

    public void messageReade(MessageCallBack<Object> callBack, MessageReadBody body){
        HttpHelper.getInstance().messageReade(callBack,body);
    }


    /**
     * The presenter calls this before hasPayGoLive and ignores the success payload.
     */
    public void getMessageLiveReady(LiveCallBack<Object> callBack, LiveInBody liveInBody){
        HttpHelper.getInstance().getMessageLiveReady(callBack,liveInBody);
    }

}
