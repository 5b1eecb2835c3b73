/*
 * Grade id plus one day; LiveLessonModel passes it to HttpHelper.getLiveSubjectList, which answers
 * with SubjectBean items.
 */
package com.lanvotra.ykt_student.requestbody;

public class LiveSubjectBody {
    private String gradeId;
    /**
     * The day, as yyyy-MM-dd.
     */
    private String startTime;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
