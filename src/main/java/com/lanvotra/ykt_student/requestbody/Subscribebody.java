/*
 * Request body naming one live lesson by id, set by its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class Subscribebody {
    private String liveId;

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
