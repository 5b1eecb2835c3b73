package com.lanvotra.ykt_student.bean;

/**
 * Pairs a date-time string with the number of live lessons on it.
 */
public class MoreDataBean {
    private String dateTime;
    private int liveNum;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(int liveNum) {
        this.liveNum = liveNum;
    }
}
