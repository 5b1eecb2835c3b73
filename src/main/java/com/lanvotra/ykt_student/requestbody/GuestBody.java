package com.lanvotra.ykt_student.requestbody;

/**
 * Guest sign-up: the chosen grade and school plus the name the guest typed.
 */
public class GuestBody {
    private String gradeId;
    private String schoolId;
    private String schoolName;
    private String userName;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
