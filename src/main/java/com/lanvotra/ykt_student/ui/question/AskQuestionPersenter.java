/*
 * Presenter for the question screen whose start() is empty, so it loads nothing through
 * AskQuestionModel.
 */
package com.lanvotra.ykt_student.ui.question;

import com.lanvotra.ykt.common.base.BasePresenter;

public class AskQuestionPersenter extends BasePresenter<AskQuestionModel, IAskQuestionView> {

    @Override
    protected AskQuestionModel createModule() {
        return new AskQuestionModel();
    }

    @Override
    public void start() {

    }
}
