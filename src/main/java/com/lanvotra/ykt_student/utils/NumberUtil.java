package com.lanvotra.ykt_student.utils;

/**
 * Number formatting for display.
 */
public class NumberUtil {

    /**
     * Audio length in seconds as 5" or, from a minute on, 2'03".
     */
    public static String getAudioDuration(int seconds) {
        if (seconds < 60) {
            return seconds + "\"";
        }
        return seconds / 60 + "'" + String.format("%02d", seconds % 60) + "\"";
    }
}
