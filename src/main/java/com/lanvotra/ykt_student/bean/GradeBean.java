/*
 * Holds one grade's id and display name as plain getter and setter pairs; nothing here checks or
 * derives either value.
 */
package com.lanvotra.ykt_student.bean;

public class GradeBean {
    private String gradeId;
    private String gradeName;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
