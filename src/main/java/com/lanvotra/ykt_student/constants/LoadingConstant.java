/*
 * Holds the two strings show and hide, which signal loading visibility.
 */
package com.lanvotra.ykt_student.constants;

public class LoadingConstant {

    public final static String SHOW = "show";

    public final static String HIDE = "hide";
}
