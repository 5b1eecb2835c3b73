package com.lanvotra.ykt_student.bean;

public class PrePayBean {
    /**
     * Also names the payment WebSocket channel.
     */
    private String orderNo;
    /**
     * Content of the payment QR code.
     */
    private String codeUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCodeUrl() {
        return codeUrl;
    }
}
