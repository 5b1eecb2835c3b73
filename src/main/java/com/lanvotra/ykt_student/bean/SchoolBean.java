/*
 * Holds one school's id and name as plain getter and setter pairs; nothing here checks or derives
 * either value.
 */
package com.lanvotra.ykt_student.bean;

public class SchoolBean {
    private String schoolId;
    private String schoolName;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
