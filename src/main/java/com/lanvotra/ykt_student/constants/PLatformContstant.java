/*
 * Names the login platforms YH, NHY, the provincial platform and guest; the field named NYH holds
 * the string NHY.
 */
package com.lanvotra.ykt_student.constants;

public class PLatformContstant {

    //初始化登录，YH平台
    public static String YH = "YH";

    //初始化登录，NHY平台
    public static String NYH = "NHY";

    //初始化登录，省级平台
    public static String ProvincialPlatform = "ProvincialPlatform";

    //游客
    public static String GUEST = "GUEST";
}
