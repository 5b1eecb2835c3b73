/*
 * Holds lastId and pageSize for a request, both kept as strings, with plain accessors.
 */
package com.lanvotra.ykt_student.requestbody;

public class AttentionListBody {
    private String lastId;
    /**
     * Stored as text, so the caller formats any number; nothing checks or converts it.
     */
    private String pageSize;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
