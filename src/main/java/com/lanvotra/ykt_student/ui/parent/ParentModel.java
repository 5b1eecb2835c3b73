/*
 * Model for the parent list: it hands the request to the shared HttpHelper instance, and the
 * result comes back through the supplied callback.
 */
package com.lanvotra.ykt_student.ui.parent;

import com.lanvotra.ykt.common.base.IBaseModel;
import com.lanvotra.ykt_student.bean.ParentBean;
import com.lanvotra.ykt_student.callback.ParentCallBack;
import com.lanvotra.ykt_student.http.HttpHelper;

import java.util.List;

public class ParentModel extends IBaseModel {

    public void getParentList(ParentCallBack<List<ParentBean>> callBack){
        HttpHelper.getInstance().getParentList(callBack);
    }

}
