/*
 * Request body holding one question id, filled through its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class QuestionDetailBody {
    private String questionId;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
