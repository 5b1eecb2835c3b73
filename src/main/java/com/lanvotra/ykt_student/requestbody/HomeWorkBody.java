package com.lanvotra.ykt_student.requestbody;

/**
 * Names the lesson whose homework, or homework result, is asked for.
 */
public class HomeWorkBody {
    private String liveId;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
