/*
 * Carries one attentionUserId string for a request, set and read through its accessor pair.
 */
package com.lanvotra.ykt_student.requestbody;

public class AttentionBody {
    private String attentionUserId;

    public String getAttentionUserId() {
        return attentionUserId;
    }

    public void setAttentionUserId(String attentionUserId) {
        this.attentionUserId = attentionUserId;
    }
}
