package com.lanvotra.ykt_student.requestbody;

/**
 * The code the province sign-on page handed back, and the login type ("1").
 */
public class ProvinceBody {
    private String code;
    private String type;

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
