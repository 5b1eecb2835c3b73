/*
 * Callbacks the presenter uses to drive the message screen: replace or append a page of messages,
 * mark a row read, open a live session, and show the paid, free or recharge prompt for a row.
 */
package com.lanvotra.ykt_student.ui.message;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.LiveInBean;
import com.lanvotra.ykt_student.bean.MessageBean;

import java.util.List;

public interface IMessageView extends IBaseView {

    void setNewData(List<MessageBean> data);
    void addData(List<MessageBean> data);

    void enterLive(LiveInBean bean);

    void setReaded(int position);

    void showPay(int position, MessageBean bean, boolean hasPay);
    void showFreePay(int position, MessageBean bean, boolean hasPay);

    void showRecharge(int position, MessageBean bean);
}
