package com.tencent.tyic.core.model;

/**
 * The "head" object of a page message, filled by Gson; its action names what the page asks for.
 */
public class Head {
    private String action;

    public String getAction() {
        return action;
    }

    @Override
    public String toString() {
        return "Head{" + "action='" + action + '\'' + '}';
    }
}
