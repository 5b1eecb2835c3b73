/*
 * Request body holding one subject id, filled through its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class RecommendTeacherBody {
    private String subjectId;

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
