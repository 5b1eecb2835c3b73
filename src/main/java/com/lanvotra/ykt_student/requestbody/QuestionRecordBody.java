/*
 * Paging fields lastId and pageSize plus a subject id; all three are strings and stay null unless
 * set.
 */
package com.lanvotra.ykt_student.requestbody;

public class QuestionRecordBody {
    private String lastId;
    private String pageSize;
    private String subjectId;

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
