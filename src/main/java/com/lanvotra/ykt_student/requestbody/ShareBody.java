package com.lanvotra.ykt_student.requestbody;

/**
 * Filter and paging body for a list: page number and sort type, plus grade, subject and free-text
 * question content. Every field is a string and stays null when its setter is not called, so
 * callers send only the filters they set.
 */
public class ShareBody {
    /**
     * Page number, counted by the caller.
     */
    private String page;
    /**
     * "1" newest, "2" most commented, "3" most liked.
     */
    private String type;
    private String gradeId;
    private String questionContent;
    private String subjectId;

    public void setPage(String page) {
        this.page = page;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
