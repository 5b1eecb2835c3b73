/*
 * Holds a parent's display name and icon, both read-only from this code.
 */
package com.lanvotra.ykt_student.bean;

public class ParentBean {
    private String icon;
    private String parentName;

    public String getIcon() {
        return icon;
    }

    public String getParentName() {
        return parentName;
    }
}
