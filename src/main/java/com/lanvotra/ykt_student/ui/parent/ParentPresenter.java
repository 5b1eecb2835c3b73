/*
 * Fetches the parent list when started and routes the outcome: a successful list goes to
 * IParentView.setParentData, and a failure shows the server message as a toast.
 */
package com.lanvotra.ykt_student.ui.parent;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.bean.ParentBean;
import com.lanvotra.ykt_student.callback.ParentCallBack;
import com.lanvotra.ykt_student.utils.ToastUtils;

import java.util.List;

public class ParentPresenter extends BasePresenter<ParentModel, IParentView> {

    @Override
    protected ParentModel createModule() {
        return new ParentModel();
    }

    @Override
    public void start() {
        getParentList();
    }

    private void getParentList() {
        getModule().getParentList(new ParentCallBack<List<ParentBean>>() {
            @Override
            public void success(List<ParentBean> data) {
                getView().setParentData(data);
            }

            @Override
            public void error(int code, String msg) {
                // On error only the message is shown; the code is ignored and the view keeps
                // whatever it already displays.
                ToastUtils.ToastStr(getContext(), msg);
            }
        });
    }


}
