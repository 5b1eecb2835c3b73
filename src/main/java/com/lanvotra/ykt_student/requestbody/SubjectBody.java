/*
 * Request body holding one grade id, filled through its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class SubjectBody {
    private String gradeId;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
