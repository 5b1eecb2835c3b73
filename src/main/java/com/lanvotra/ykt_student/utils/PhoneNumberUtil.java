package com.lanvotra.ykt_student.utils;

/**
 * Phone number masking.
 */
public class PhoneNumberUtil {

    /**
     * 13812341234 → 138****1234; other forms are returned unchanged.
     */
    public static String getHiddenPhone(String phone) {
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
