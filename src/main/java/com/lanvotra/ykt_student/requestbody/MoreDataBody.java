/*
 * Grade id plus a year and a calendar month; both ints stay 0 when their setters are never called.
 */
package com.lanvotra.ykt_student.requestbody;

public class MoreDataBody {
    private String gradeId;
    private int year;
    /**
     * As the calendar gives it, 1 to 12.
     */
    private int month;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
