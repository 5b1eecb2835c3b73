package com.lanvotra.ykt_student.bean;

/**
 * One followed teacher, with the same profile fields as TeacherBean for the row.
 */
public class AttentionBean {
    /**
     * The teacher's user id, sent back to unfollow.
     */
    private String userId;
    private String teacherName;
    private String icon;
    /**
     * 0 male, 1 female, anything else unknown, as in TeacherBean.
     */
    private int gender;
    private String age;
    private String teachingAge;
    private String fansNum;
    private String shortName;
    private String gradeName;
    private String subjectName;

    public String getUserId() {
        return userId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getIcon() {
        return icon;
    }

    public int getGender() {
        return gender;
    }

    public String getAge() {
        return age;
    }

    public String getTeachingAge() {
        return teachingAge;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getShortName() {
        return shortName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
