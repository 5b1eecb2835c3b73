/*
 * Presenter that links SelectTeacherModel to ISelectTeacherView; it only creates the model, and
 * its start method does nothing.
 */
package com.lanvotra.ykt_student.ui.selectteacher;

import com.lanvotra.ykt.common.base.BasePresenter;

public class SelectTeacherPresenter extends BasePresenter<SelectTeacherModel, ISelectTeacherView> {
    @Override
    protected SelectTeacherModel createModule() {
        return new SelectTeacherModel();
    }

    @Override
    public void start() {

    }
}
