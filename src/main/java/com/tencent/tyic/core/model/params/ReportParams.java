package com.tencent.tyic.core.model.params;

/**
 * One report for the page, serialised by Gson.
 */
public class ReportParams {
    private final String userId;
    private final String classId;
    private final String event;

    public ReportParams(String userId, String classId, String event) {
        this.userId = userId;
        this.classId = classId;
        this.event = event;
    }
}
