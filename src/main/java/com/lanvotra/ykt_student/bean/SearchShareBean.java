package com.lanvotra.ykt_student.bean;

/**
 * One sort option of the shared questions: the id is sent as the list type.
 */
public class SearchShareBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
