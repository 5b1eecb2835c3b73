package com.lanvotra.ykt_student.bean;

/**
 * A message of the payment WebSocket. data is null when the message carries no order.
 */
public class SocketBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SocketBean{msg='" + msg + "', data=" + data + '}';
    }

    /**
     * The paid order: its number and the package bought.
     */
    public static class DataBean {

        private String orderNo;
        private String body;

        public String getOrderNo() {
            return orderNo;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "DataBean{orderNo='" + orderNo + "', body='" + body + "'}";
        }
    }
}
