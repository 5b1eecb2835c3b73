/*
 * Question id and the like or dislike choice for it, both sent as strings.
 */
package com.lanvotra.ykt_student.requestbody;

public class QuestionLikeStateBody {
    private String questionId;
    /**
     * "1" for like, "2" for dislike.
     */
    private String status;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
