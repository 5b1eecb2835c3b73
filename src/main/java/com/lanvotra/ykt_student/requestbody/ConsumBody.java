/*
 * Holds lastId and pageSize for a request as strings, with plain accessors and no validation or
 * conversion.
 */
package com.lanvotra.ykt_student.requestbody;

public class ConsumBody {

    private String lastId;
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
