/*
 * Request body holding a single course id, filled only through its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class LessonDetailBody {
    private String courseId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
