/*
 * Callbacks the attention presenter uses to push results into the screen: replace the list, append
 * a page, or drop one row.
 */
package com.lanvotra.ykt_student.ui.attention;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.AttentionBean;

import java.util.List;

public interface IAttentionView extends IBaseView {

    void setNewData(List<AttentionBean> list);

    void addData(List<AttentionBean> list);

    /**
     * 删除关注
     */
    void deleteAttention(int position);
}
