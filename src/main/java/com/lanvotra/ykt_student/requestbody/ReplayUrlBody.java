/*
 * Request body naming one live lesson by id, through its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class ReplayUrlBody {
    private String liveId;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
