/*
 * Holds four string fields for a request: teacherUserId, orderMenuId, spbillCreateIp and
 * subjectId. Each is set and read through a plain accessor, with nothing checking or converting
 * it.
 */
package com.lanvotra.ykt_student.requestbody;

public class PrepayBody {

    public String getTeacherUserId() {
        return teacherUserId;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
    }

    /**
     * Fields are declared among the accessors rather than grouped at the top, so look for each one
     * next to its getter and setter.
     */
    private String teacherUserId;

    public String getOrderMenuId() {
        return orderMenuId;
    }

    public void setOrderMenuId(String orderMenuId) {
        this.orderMenuId = orderMenuId;
    }

    private String orderMenuId;
    /**
     * Kept as a string and passed through unchanged; nothing here checks its format.
     */
    private String spbillCreateIp;
    private String subjectId;

    public String getSpbillCreateIp() {
        return spbillCreateIp;
    }

    public void setSpbillCreateIp(String spbillCreateIp) {
        this.spbillCreateIp = spbillCreateIp;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }


}
