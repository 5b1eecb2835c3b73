package com.tencent.tyic.core.model;

/**
 * Head of an event sent to the page unasked; like a request's Head, its action names the event.
 */
public class TrtcCbHead {
    private final String action;

    public TrtcCbHead(String method) {
        this.action = method;
    }

    public String getAction() {
        return action;
    }
}
