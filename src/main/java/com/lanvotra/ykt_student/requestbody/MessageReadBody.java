/*
 * Request body holding the id of one message, set by its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class MessageReadBody {
    private String messageId;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
