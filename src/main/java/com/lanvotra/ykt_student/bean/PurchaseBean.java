/*
 * Holds one purchase record with getters only: order number, time, package name, hours bought and
 * left, price and the validity window.
 */
package com.lanvotra.ykt_student.bean;

/**
 * One purchase record.
 */
public class PurchaseBean {
    private String orderNo;
    private String createTime;
    /**
     * Name of the package bought.
     */
    private String body;
    private int payClassHour;
    private int remainClassHour;
    /**
     * The price is kept as text, so any arithmetic on it needs parsing first.
     */
    private String payPrice;
    /**
     * 0 never expires; otherwise valid from beginTime to endTime.
     */
    private int expireType;
    /**
     * "yyyy-MM-dd HH:mm:ss", like endTime.
     */
    private String beginTime;
    private String endTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBody() {
        return body;
    }

    public int getPayClassHour() {
        return payClassHour;
    }

    public int getRemainClassHour() {
        return remainClassHour;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public int getExpireType() {
        return expireType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
