/*
 * Holds a liveStatus together with lastId and pageSize for a request, all as strings with plain
 * accessors.
 */
package com.lanvotra.ykt_student.requestbody;

public class MyCourseBody {

    /**
     * Any string is accepted; nothing here limits liveStatus to particular values.
     */
    private String liveStatus;
    private String lastId;
    private String pageSize;

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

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
