package com.lanvotra.ykt_student.bean;

/**
 * Holds one consumption record: an id, a record number, a title, a creation time and an amount of
 * class hours. It has only getters and setters, and every field is a string.
 */
public class ConsumeBean {

    private String userConsumeId;
    private String consumeNo;
    private String consumeTitle;
    private String createTime;
    /**
     * Stored as a String here, while LessonBean keeps classHour as an int.
     */
    private String classHour;

    public String getUserConsumeId() {
        return userConsumeId;
    }

    public void setUserConsumeId(String userConsumeId) {
        this.userConsumeId = userConsumeId;
    }

    public String getConsumeNo() {
        return consumeNo;
    }

    public void setConsumeNo(String consumeNo) {
        this.consumeNo = consumeNo;
    }

    public String getConsumeTitle() {
        return consumeTitle;
    }

    public void setConsumeTitle(String consumeTitle) {
        this.consumeTitle = consumeTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }
}
