/*
 * Holds a homework answer ID and a string value for a request, set and read through plain
 * accessors.
 */
package com.lanvotra.ykt_student.requestbody;

public class HomeWorkConfirmBody {
    /**
     * A primitive int, so it reads 0 until it is set.
     */
    private int  homeworkAnswerId;
    private String value;

    public int getHomeworkAnswerId() {
        return homeworkAnswerId;
    }

    public void setHomeworkAnswerId(int homeworkAnswerId) {
        this.homeworkAnswerId = homeworkAnswerId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
