/*
 * Account and password pair for a login request, filled only through its two setters.
 */
package com.lanvotra.ykt_student.requestbody;

public class LoginBody {
    private String account;
    private String password;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
