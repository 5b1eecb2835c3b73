package com.lanvotra.ykt_student.bean;

import java.util.List;

/**
 * A lesson's homework: the content tabs and the answer slots.
 */
public class HomeworkBean {
    private List<HomWorkBean> questionList;
    private List<AnswerBean> answerList;

    public List<HomWorkBean> getQuestionList() {
        return questionList;
    }

    public List<AnswerBean> getAnswerList() {
        return answerList;
    }
}
