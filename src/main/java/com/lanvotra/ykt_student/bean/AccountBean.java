package com.lanvotra.ykt_student.bean;

/**
 * The last account and password typed on the login screen, kept by AccountLocalConfig.
 */
public class AccountBean {
    private String account;
    private String pwd;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
