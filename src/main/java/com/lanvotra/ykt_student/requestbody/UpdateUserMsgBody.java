package com.lanvotra.ykt_student.requestbody;

public class UpdateUserMsgBody {
    /**
     * URL returned by the icon upload.
     */
    private String icon;

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
