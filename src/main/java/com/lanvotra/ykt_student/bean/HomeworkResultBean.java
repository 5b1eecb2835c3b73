/*
 * Carries the marked homework: per-answer results, content tabs of the same type HomeworkBean
 * holds, and the score, all read through getters since none has a setter.
 */
package com.lanvotra.ykt_student.bean;

import java.util.List;

/**
 * The marked homework.
 */
public class HomeworkResultBean {
    private List<AnswerResultBean> answerList;
    private List<HomWorkBean> questionList;
    /**
     * Number of correct answers.
     */
    private int score;

    public List<AnswerResultBean> getAnswerList() {
        return answerList;
    }

    public List<HomWorkBean> getQuestionList() {
        return questionList;
    }

    public int getScore() {
        return score;
    }
}
