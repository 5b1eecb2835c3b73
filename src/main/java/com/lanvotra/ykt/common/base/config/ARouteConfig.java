/*
 * Route path constants; the one entry is the path for EyecareActivity.
 */
package com.lanvotra.ykt.common.base.config;

public class ARouteConfig {

    public static final String EyecareActivity = "/eyecare/EyecareActivity";
}
