/*
 * Holds a live ID, a numeric evaluateRank and evaluateDescriptions text for a request, with plain
 * accessors.
 */
package com.lanvotra.ykt_student.requestbody;

public class LiveFeedBack {
    /**
     * A primitive int, so it defaults to 0; the setter accepts any int without a range check.
     */
    private int evaluateRank;
    private String evaluateDescriptions;
    private String liveId;

    public int getEvaluateRank() {
        return evaluateRank;
    }

    public void setEvaluateRank(int evaluateRank) {
        this.evaluateRank = evaluateRank;
    }

    public String getEvaluateDescriptions() {
        return evaluateDescriptions;
    }

    public void setEvaluateDescriptions(String evaluateDescriptions) {
        this.evaluateDescriptions = evaluateDescriptions;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
