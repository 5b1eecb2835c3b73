/*
 * Holds one course's detail: its id, name, cover image, intro text and its teachers as TeacherBean
 * entries.
 */
package com.lanvotra.ykt_student.bean;

import java.util.List;

public class LessonDetailBean {
    private String courseId;
    private String courseName;
    private String courseImage;
    private String courseIntro;
    private List<TeacherBean> teacherList;

    /**
     * courseId and courseName have getters only, so code here can't change them, while image,
     * intro and the teacher list can also be set.
     */
    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getCourseIntro() {
        return courseIntro;
    }

    public void setCourseIntro(String courseIntro) {
        this.courseIntro = courseIntro;
    }

    public List<TeacherBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherBean> teacherList) {
        this.teacherList = teacherList;
    }
}
