/*
 * Request body with an int login type plus a student code and name; loginType stays 0 when its
 * setter is never called.
 */
package com.lanvotra.ykt_student.requestbody;

public class QueryIsUsedOfStudentCodeBody {
    private int loginType;
    private String studentCode;
    private String studentName;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
