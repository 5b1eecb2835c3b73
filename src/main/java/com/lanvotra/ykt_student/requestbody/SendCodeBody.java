/*
 * Request body holding a single phone number string, filled by its setter.
 */
package com.lanvotra.ykt_student.requestbody;

public class SendCodeBody {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
