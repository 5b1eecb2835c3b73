/*
 * Paging pair of lastId and pageSize, both sent as strings rather than numbers.
 */
package com.lanvotra.ykt_student.requestbody;

public class PurchaseBody {
    private String lastId;
    private String pageSize;

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
