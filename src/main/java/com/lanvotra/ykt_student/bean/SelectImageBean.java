package com.lanvotra.ykt_student.bean;

public class SelectImageBean {
    /**
     * 0 the "add" tile, 1 a picked image.
     */
    private int type;
    /**
     * Local path of the picked image.
     */
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
