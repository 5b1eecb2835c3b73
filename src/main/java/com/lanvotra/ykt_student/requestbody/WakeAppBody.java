/*
 * Request body carrying a single ticket string, filled through its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class WakeAppBody {
    private String ticket;

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
