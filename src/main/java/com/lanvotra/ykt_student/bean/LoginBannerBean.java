/*
 * Holds one login-screen banner entry whose only field is value.
 */
package com.lanvotra.ykt_student.bean;

public class LoginBannerBean {
    /**
     * Image URL.
     */
    private String value;

    public String getValue() {
        return value;
    }
}
