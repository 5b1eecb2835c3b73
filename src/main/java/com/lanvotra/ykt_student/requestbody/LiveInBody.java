package com.lanvotra.ykt_student.requestbody;

/**
 * Names the live lesson to enter, or to get ready for.
 */
public class LiveInBody {
    private String liveId;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
