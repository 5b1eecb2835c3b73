/*
 * Declares the calls HomeWorkPresenter makes on the homework screen: rendering loaded homework and
 * results, the unfinished and commit dialogs, and switching between a web view and a media player
 * for the selected question.
 */
package com.lanvotra.ykt_student.ui.homework;

import com.lanvotra.ykt.common.base.IBaseView;
import com.lanvotra.ykt_student.bean.HomWorkBean;
import com.lanvotra.ykt_student.bean.HomeworkBean;
import com.lanvotra.ykt_student.bean.HomeworkResultBean;

import java.util.List;

public interface IHomeWorkView extends IBaseView {

    void updateView(HomeworkBean o);

    void setTitleData(List<HomWorkBean> questionList);

    void showUnfinishedDialog();

    void setCommitTimeOut(boolean b);

    void showCommitDialog();

    void showResult(HomeworkResultBean o);

    void showWebView(HomWorkBean item);

    void showWebView();

    void hindWebView();

    void showVideo(HomWorkBean item);

    void showPlayer();

    void hidePlayer();

    void showAudio(HomWorkBean item);
}
