/*
 * Runs the homework screen for one lesson. start(LessonBean) either loads the unanswered homework
 * or loads the submitted result, depending on the lesson's expiry and done flags. While the
 * student answers, the single-choice, multiple-choice, judgment and blank callbacks each store one
 * answer string per homework answer id in dataAnswer. commitAnswer checks that the answers are
 * complete and asks the view for either the unfinished dialog or the commit dialog. commit sends
 * the stored answers and, on success, loads the result, which marks confirmResult. selectTitle
 * switches the view between web content and the player for the chosen question.
 */
package com.lanvotra.ykt_student.ui.homework;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.lanvotra.ykt.common.base.BasePresenter;
import com.lanvotra.ykt_student.bean.AnswerBean;
import com.lanvotra.ykt_student.bean.HomWorkBean;
import com.lanvotra.ykt_student.bean.HomeworkBean;
import com.lanvotra.ykt_student.bean.HomeworkResultBean;
import com.lanvotra.ykt_student.bean.LessonBean;
import com.lanvotra.ykt_student.callback.HomeWorkCallBack;
import com.lanvotra.ykt_student.requestbody.HomeWorkBody;
import com.lanvotra.ykt_student.requestbody.HomeWorkConfirmBody;
import com.lanvotra.ykt_student.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkPresenter extends BasePresenter<HomeWorkModel, IHomeWorkView> {

    /**
     * Set by start(LessonBean); hasConfirmResult and the result callback read it, so start must
     * run before either.
     */
    private LessonBean mLessonBean;
    /**
     * Set only when getHomeWork succeeds; until then commitAnswer returns without doing anything.
     */
    private HomeworkBean mHomeworkBean;

    private String mLiveid;
    /**
     * Set true by commitAnswer when any stored blank text is empty, and reset to false there only
     * when answerBlacks is non-null.
     */
    private boolean noAnswerBlanks;
    /**
     * Blank map from the most recent Blacks call; commitAnswer adds its size to the answered
     * count.
     */
    private ArrayMap<Integer,String> answerBlacks;
    /**
     * Keyed by homework answer id; each value is the blank map last passed to Blacks for that
     * answer, and commitAnswer scans all of them for empty text.
     */
    private ArrayMap<Integer, ArrayMap<Integer,String>> blanksByAnswer = new ArrayMap<>();

    /**
     * Becomes true once a result load succeeds; hasConfirmResult reports it for lessons not yet
     * done.
     */
    private boolean confirmResult = false;

    private HomWorkBean selectedBean;

    /**
     * 答案
     */
    private ArrayMap<Integer, String> dataAnswer = new ArrayMap<>();

    @Override
    protected HomeWorkModel createModule() {
        return new HomeWorkModel();
    }

    @Override
    public void start() {

    }

    /**
     * Routing: isExpire 0 and hasDone 0 loads the homework; every other combination (e.g. isExpire
     * 0, hasDone 1, or any expired lesson) loads the result instead.
     */
    public void start(LessonBean bean) {
        this.mLessonBean = bean;
        mLiveid = bean.getLiveId();
        //没过期
        if (bean.getIsExpire() == 0) {
            //未做
            if (bean.getHasDone() == 0) {
                getHomeWork(bean.getLiveId());
            } else {
                getHomeWorkReult();
            }
        } else {
            getHomeWorkReult();
        }
    }

    /**
     * A lesson already marked done counts as confirmed; otherwise this is true only after a result
     * load in this presenter has succeeded.
     */
    public boolean hasConfirmResult() {
        if (mLessonBean.getHasDone() == 0) {
            return confirmResult;
        }
        return true;
    }

    public void getHomeWork(String liveId) {
        HomeWorkBody homeWorkBody = new HomeWorkBody();
        homeWorkBody.setLiveId(liveId);
        getModule().getHomeWork(new HomeWorkCallBack<HomeworkBean>() {
            @Override
            public void success(HomeworkBean o) {
                mHomeworkBean = o;
                getView().updateView(o);
            }

            @Override
            public void error(int code, String message) {
                ToastUtils.ToastStr(getContext(), message);
            }
        }, homeWorkBody);
    }

    /**
     * The chosen option string is stored as given and overwrites any earlier choice for the same
     * answer id.
     */
    public void SingleSelect(AnswerBean answerBean, int position, String Selet) {
        dataAnswer.put(answerBean.getHomeworkAnswerId(), Selet);
    }

    /**
     * Chosen keys are joined with '#' in the map's iteration order, e.g. {A:true, B:false, C:true}
     * gives "A#C".
     */
    public void MultiSelect(AnswerBean answerBean, int position, ArrayMap<String, Boolean> chooseMap) {
        StringBuilder answer = new StringBuilder();
        for (String s : chooseMap.keySet()) {
            if (chooseMap.get(s)) {
                answer.append(s);
                answer.append("#");
            }
        }
        // With nothing chosen, an empty string is stored, which commitAnswer treats as unfinished;
        // returning here also keeps the trailing-'#' trim from running on an empty builder.
        if (TextUtils.isEmpty(answer)) {
            dataAnswer.put(answerBean.getHomeworkAnswerId(), "");
            return;
        }
        String substring = answer.substring(0, answer.length() - 1);
        dataAnswer.put(answerBean.getHomeworkAnswerId(), substring);
    }

    /**
     * The state is stored as its decimal text, e.g. 1 becomes "1".
     */
    public void Judgment(AnswerBean answerBean, int position, int state) {
        dataAnswer.put(answerBean.getHomeworkAnswerId(), state + "");
    }

    /**
     * Every blank value is joined with '#', empty ones included, so {0:"x", 1:""} builds "x##" and
     * is trimmed to "x#".
     */
    public void Blacks(AnswerBean answerBean, int position, ArrayMap<Integer,String> blackMap) {
        this.answerBlacks = blackMap;
        blanksByAnswer.put(answerBean.getHomeworkAnswerId(), blackMap);
        StringBuilder answer = new StringBuilder();
        for (Integer s : blackMap.keySet()) {
            answer.append(blackMap.get(s));
            answer.append("#");
        }
        String substring = answer.substring(0, answer.length() - 1);
        dataAnswer.put(answerBean.getHomeworkAnswerId(), substring);
    }

    /**
     * Three checks run in order, and the first failure shows the unfinished dialog: the answered
     * count, then empty stored answers, then empty blank texts.
     */
    public void commitAnswer() {
        if (mHomeworkBean == null) {
            return;
        }
        List<AnswerBean> answerList = mHomeworkBean.getAnswerList();
        //填空题
        if (answerBlacks == null) {
            answerBlacks = new ArrayMap<>();
        }else {
            noAnswerBlanks = false;
        }
        // Example: 5 questions, 3 entries in dataAnswer and 1 in answerBlacks gives 4 < 5, so the
        // unfinished dialog shows.
        if (answerList.size() > dataAnswer.size()+answerBlacks.size()) {
            getView().showUnfinishedDialog();
            return;
        }
        // Catches the empty placeholders from setTest and an empty multiple-choice selection.
        for (Integer integer : dataAnswer.keySet()) {
            if (TextUtils.isEmpty(dataAnswer.get(integer))) {
                getView().showUnfinishedDialog();
                return;
            }
        }
        for (ArrayMap<Integer,String> blanks : blanksByAnswer.values()) {
            for (String blank : blanks.values()) {
                if (TextUtils.isEmpty(blank)){
                    noAnswerBlanks = true;
                }
            }
        }
        if (noAnswerBlanks){
            getView().showUnfinishedDialog();
            return;
        }
        getView().showCommitDialog();
    }

    /**
     * Replaces dataAnswer with an empty string for each answer id, so every question counts toward
     * the size check but stays unfinished until it is answered.
     */
    public void setTest(List<AnswerBean> answerList) {
        dataAnswer = new ArrayMap<>();
        for (int i = 0; i < answerList.size(); i++) {
            dataAnswer.put(answerList.get(i).getHomeworkAnswerId(), "");
        }
    }

    /**
     * One confirm body is built per dataAnswer entry. The loading shown here is dismissed by the
     * error branch or by the result load that follows a success.
     */
    public void commit() {
        List<HomeWorkConfirmBody> bodyList = new ArrayList<>();
        for (Integer integer : dataAnswer.keySet()) {
            HomeWorkConfirmBody bean = new HomeWorkConfirmBody();
            bean.setHomeworkAnswerId(integer);
            bean.setValue(dataAnswer.get(integer));
            bodyList.add(bean);
        }
        showLoading();
        getModule().confirmHomeWork(new HomeWorkCallBack<Object>() {
            @Override
            public void success(Object o) {
                getHomeWorkReult();
            }

            @Override
            public void error(int code, String message) {
                ToastUtils.ToastStr(getContext(), message);
                dismissLoading();
            }
        }, bodyList);
    }

    /**
     * Uses mLiveid from start. On success it marks commit as timed out when the lesson is expired,
     * then sets confirmResult; each branch dismisses loading.
     */
    private void getHomeWorkReult() {
        HomeWorkBody homeWorkBody = new HomeWorkBody();
        homeWorkBody.setLiveId(mLiveid);
        getModule().getHomeWorkResult(new HomeWorkCallBack<HomeworkResultBean>() {
            @Override
            public void success(HomeworkResultBean o) {
                getView().showResult(o);
                getView().setCommitTimeOut(mLessonBean.getIsExpire() != 0);
                getView().setTitleData(o.getQuestionList());
                confirmResult = true;
                dismissLoading();
            }

            @Override
            public void error(int code, String message) {
                ToastUtils.ToastStr(getContext(), message);
                dismissLoading();
            }
        }, homeWorkBody);
    }

    public HomWorkBean getSelectedBean() {
        return selectedBean;
    }

    /**
     * contentType 2 shows video and 3 shows audio, both in the player with the web view hidden;
     * any other value shows the item in the web view and hides the player.
     */
    public void selectTitle(HomWorkBean item) {
        this.selectedBean = item;
        if (item.getContentType() == 2) {
            getView().hindWebView();
            getView().showPlayer();
            getView().showVideo(item);
        } else if (item.getContentType() == 3){
            getView().hindWebView();
            getView().showPlayer();
            getView().showAudio(item);
        } else {
            getView().showWebView();
            getView().hidePlayer();
            getView().showWebView(item);
        }
    }
}
