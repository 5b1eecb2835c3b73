/*
 * Names a teacher by user id; TeacherService.getTeacherDetails posts it.
 */
package com.lanvotra.ykt_student.requestbody;

public class TeacherDetailsBody {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
