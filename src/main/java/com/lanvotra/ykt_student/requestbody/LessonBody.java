package com.lanvotra.ykt_student.requestbody;

/**
 * Lesson list filter. Callers set only the filters they need; the others stay null.
 */
public class LessonBody {
    private String courseId;
    private String gradeId;
    private String subjectId;
    private String teacherUserId;
    /**
     * Set as yyyyMMdd by the lesson list and turned into yyyy-MM-dd in place before
     * the request, hence the getter.
     */
    private String startTime;
    private String lastId;
    private String pageSize;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
