/*
 * Reports a watched duration for one live id; duration is an int and stays 0 if unset.
 */
package com.lanvotra.ykt_student.requestbody;

public class ReplayTimeBody {
    /**
     * Seconds the replay was watched.
     */
    private int duration;
    private String liveId;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
