/*
 * Holds the result of checking one homework answer: the question number, the answer type, the
 * expected answerValue next to the student's myValue, and a correctness flag. It has only getters
 * and setters and no logic. Both values are kept as strings, and the flag is an int rather than a
 * boolean.
 */
package com.lanvotra.ykt_student.bean;

public class AnswerResultBean {

    private int isCorrect; //0错误，1正确
    /**
     * Stored as a plain int with no constants defined in this class.
     */
    private int answerType;
    private String answerValue;
    private String homeworkAnswerId;
    private String myValue;
    private int questionNo;

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public String getAnswerValue() {
        return answerValue;
    }

    public void setAnswerValue(String answerValue) {
        this.answerValue = answerValue;
    }

    public String getHomeworkAnswerId() {
        return homeworkAnswerId;
    }

    public void setHomeworkAnswerId(String homeworkAnswerId) {
        this.homeworkAnswerId = homeworkAnswerId;
    }

    public String getMyValue() {
        return myValue;
    }

    public void setMyValue(String myValue) {
        this.myValue = myValue;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }
}
