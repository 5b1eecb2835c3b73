// Stand-in for com.haibin.calendarview.Calendar (the CalendarView library is not on Maven Central).
// A working replacement: one day of the month grid, with the members the app calls.
package com.haibin.calendarview;

import java.util.Locale;

/**
 * One calendar day. Months run 1 to 12.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * The date as yyyyMMdd, e.g. 20240305; the app compares it with the server's date strings.
     */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
