/*
 * Holds the file names of the user, privacy and recharge agreement HTML pages; the fields are not
 * final, so any code may reassign them.
 */
package com.lanvotra.ykt_student.constants;

public class AppConstant {

    public static String USER_AGREENMENT = "protocol_user.html";
    public static String PRIVACY_AGREENMENT = "protocol_secret.html";
    public static String RECHARGE_AGREENMENT = "protocol_recharge.html";
}
