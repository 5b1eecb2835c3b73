/*
 * Phone number and a verification code string, set through two setters.
 */
package com.lanvotra.ykt_student.requestbody;

public class SmsLoginBody {
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
