package com.lanvotra.ykt_student.bean;

public class QueryCodeBean {
    /**
     * True when the student code may be used.
     */
    private boolean status;
    /**
     * Why not, when status is false.
     */
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
