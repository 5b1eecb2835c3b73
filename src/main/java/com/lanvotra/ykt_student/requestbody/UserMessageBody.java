package com.lanvotra.ykt_student.requestbody;

public class UserMessageBody {
    /**
     * Part of a school name; empty finds every school.
     */
    private String schoolName;

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
