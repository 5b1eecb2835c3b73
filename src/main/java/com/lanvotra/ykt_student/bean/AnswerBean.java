package com.lanvotra.ykt_student.bean;

/**
 * One answer slot of a homework. homeworkAnswerId keys the student's answers.
 */
public class AnswerBean {
    private int homeworkAnswerId;
    /**
     * 0 single choice, 1 multiple choice, 2 true or false; anything else is fill in the blanks.
     */
    private int answerType;
    private int questionNo;
    /**
     * Choices joined with '#', e.g. "A#B#C#D".
     */
    private String option;

    public int getHomeworkAnswerId() {
        return homeworkAnswerId;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }
}
