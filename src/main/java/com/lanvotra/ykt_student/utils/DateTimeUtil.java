/*
 * Static helpers that turn dates, date strings and epoch values into display text for the app's
 * Chinese UI, and turn strings back into numbers. Each method that formats or parses builds its
 * own SimpleDateFormat or Calendar per call, in the device's default time zone. Relative labels
 * come from millisecond gaps compared with the MINUTE to YEAR constants. Several methods instead
 * step a Calendar back from today's midnight to earlier boundaries: formatDisplayTime hands older
 * times to multiSendTimeToStr, which, like getTimeStr, names weekdays through getWeekDayStr. Parse
 * failures are printed and replaced by an empty string, null, zero or the current time rather than
 * thrown.
 */
package com.lanvotra.ykt_student.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
    @SuppressWarnings("unused")
    private static final String TAG = DateTimeUtil.class.getSimpleName();

    /**
     * Patterns for SimpleDateFormat. DF_YYYY_MM_DD2 holds only month and day, and DFYYYYMMDD is
     * the compact form that getTomorrow and getTomorrowCalendar parse.
     */
    public final static String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public final static String DF_YYYY_MM_DD_HH_MM_SS1 = "yyyy年MM月dd日 HH:mm:ss";
    public final static String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public final static String DF_YYYY_MM_DD = "yyyy-MM-dd";
    public final static String DF_YYYY_MM_DD1 = "yyyy年MM月dd日";
    public final static String DF_HH_MM = "HH:mm";
    public final static String DF_HH_MM_SS = "HH:mm:ss";
    public final static String DF_YYYY_MM_DD2 = "MM月dd日";
    public final static String DFYYYYMMDD="yyyyMMdd";
    /**
     * Gaps are in milliseconds. MONTH is a fixed 31 days and YEAR is twelve of those, 372 days, so
     * labels built from them are approximate: a 365-day gap is not above YEAR and reads 11个月前,
     * because 365 / 31 = 11.
     */
    private final static long MINUTE = 60 * 1000;// 1分钟
    private final static long HOUR = 60 * MINUTE;// 1小时
    private final static long DAY = 24 * HOUR;// 1天
    private final static long MONTH = 31 * DAY;// 月
    private final static long YEAR = 12 * MONTH;// 年

    /**
     * 根据日期获取距离现在多长时间
     */
    public static String formatFriendly(Date date) {
        if (date == null) {
            return null;
        }
        // Checks run from the largest unit down, each with integer division, so a 40-day gap gives
        // 40 / 31 = 1 and returns 1个月前. Comparisons are strict: a gap of exactly 60000 ms is not
        // above MINUTE and yields 刚刚, as does any future date, whose gap is negative.
        long diff = new Date().getTime() - date.getTime();

        long r = 0;
        if (diff > YEAR) {
            r = (diff / YEAR);
            return r + "年前";
        }
        if (diff > MONTH) {
            r = (diff / MONTH);
            return r + "个月前";
        }
        if (diff > DAY) {
            r = (diff / DAY);
            return r + "天前";
        }
        if (diff > HOUR) {
            r = (diff / HOUR);
            return r + "个小时前";
        }
        if (diff > MINUTE) {
            r = (diff / MINUTE);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * Formats epoch milliseconds with the full yyyy-MM-dd HH:mm:ss pattern.
     */
    public static String formatDateTime(long dateInMillis) {
        return formatDateTime(dateInMillis, DF_YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * date is read as epoch milliseconds.
     */
    public static String formatDateTime(long date, String format) {
        SimpleDateFormat s = new SimpleDateFormat(format);

        return s.format(new Date(date));
    }

    public static String formatDateTime(Date date, String format) {
        SimpleDateFormat s = new SimpleDateFormat(format);

        return s.format(date);
    }

    /**
     * 将字符串转换为时间格式
     *
     * @param dateStr        原始的时间
     * @param inputDataStyle 原始的时间格式类型
     * @param toDataStyle    需要转换的时间格式类型
     */
    public static String StringToDate(String dateStr, String inputDataStyle, String toDataStyle) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(inputDataStyle);
        SimpleDateFormat sdf = null;
        // Starts as an empty string, so a parse failure, or a NullPointerException from null input
        // inside the try, returns "" instead of throwing.
        String time = "";
        try {
            Date d = sdf2.parse(dateStr);
            sdf = new SimpleDateFormat(toDataStyle);
            time = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 获取当前年份
     */
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 获取当前月份
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 获取指定日期是星期几
     */
    public static String getWeek(String dateString) {
        String weekString = "";
        // Input must be compact yyyyMMdd. If parsing fails, the calendar keeps the current moment,
        // so today's weekday is returned instead.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(f.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Exactly one of the checks below
        // matches, so the result is a single 周 label.
        int week = cal.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            weekString += "周日";
        }
        if (week == 2) {
            weekString += "周一";
        }
        if (week == 3) {
            weekString += "周二";
        }
        if (week == 4) {
            weekString += "周三";
        }
        if (week == 5) {
            weekString += "周四";
        }
        if (week == 6) {
            weekString += "周五";
        }
        if (week == 7) {
            weekString += "周六";
        }
        return weekString;
    }

    /**
     * 根据字符串来判断是距离现在多久
     */
    public static String formatFriendly(String dateString) {
        // Uses the same ladder as formatFriendly(Date), but the text must match yyyy-MM-dd
        // HH:mm:ss. An unparseable string leaves date null and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        }
        long diff = new Date().getTime() - date.getTime();

        long r = 0;
        if (diff > YEAR) {
            r = (diff / YEAR);
            return r + "年前";
        }
        if (diff > MONTH) {
            r = (diff / MONTH);
            return r + "个月前";
        }
        if (diff > DAY) {
            r = (diff / DAY);
            return r + "天前";
        }
        if (diff > HOUR) {
            r = (diff / HOUR);
            return r + "个小时前";
        }
        if (diff > MINUTE) {
            r = (diff / MINUTE);
            return r + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 根据指定格式的时间字符串获取相应格式时间（如：昨天，刚刚、刚刚、两分钟前、两小时前、08：00，12月5日09：09，2016 年 11 月 20 日）
     */
    public static String formatDisplayTime(String sDate, String format) {
        // Stays empty on null sDate or on any exception, so callers get "" rather than an error. A
        // null format falls back to the full date-time pattern.
        String pTime = "";


        if (sDate != null) {
            try {
                if (format == null) {
                    format = "yyyy-MM-dd HH:mm:ss";
                }

                SimpleDateFormat formatter = new SimpleDateFormat(format);
                Date pSentTime = formatter.parse(sDate);
                Date date = new Date();
                // Formatting now with only the year, or only the date, and parsing it back drops
                // the finer fields. This gives midnight on the first day of this year and midnight
                // today; yesterday is then today's midnight minus DAY.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                // 今年第一天，
                Date curTime = new Date(simpleDateFormat.parse(simpleDateFormat.format(date)).getTime());
                // 当天第一分钟，
                Date curZero = new Date(simpleDateFormat2.parse(simpleDateFormat2.format(date)).getTime());
                // 昨天第一分钟
                Date yesterday = new Date(curZero.getTime() - DAY);
                if (pSentTime != null) {
                    SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");

                    // diff is negative for a future time, which then falls into the 刚刚 branch.
                    // Minute and hour counts round up: 90 s gives ceil(1.5) = 2, so 2分钟前, and 2.5
                    // h gives 3小时前. The hour branch also requires the time to be after today's
                    // midnight.
                    long diff = date.getTime() - pSentTime.getTime();
                    // Branch order decides the label, and this check comes first. A time from the
                    // last minute of the previous year, viewed just after midnight, gets the full
                    // 年月日 date rather than 刚刚. Times earlier this year but before yesterday go to
                    // multiSendTimeToStr as seconds, and that method multiplies a 10-digit value
                    // back to milliseconds.
                    if (pSentTime.before(curTime)) {
                        // 去年
                        SimpleDateFormat lastSF = new SimpleDateFormat(
                                "yyyy年MM月dd日");
                        pTime = lastSF.format(pSentTime);

                    } else if (diff < MINUTE) {
                        // 刚刚
                        pTime = "刚刚";

                    } else if (diff < HOUR) {
                        // 2分钟前
                        pTime = (int) Math.ceil((double) diff / MINUTE) + "分钟前";

                    } else if (diff < DAY && pSentTime.after(curZero)) {
                        //  2小时前

                        pTime = (int) Math.ceil((double) diff / HOUR) + "小时前";

                    } else if (pSentTime.after(yesterday)
                            && pSentTime.before(curZero)) {
                        // 昨天 08：23
                        pTime = "昨天  " + new SimpleDateFormat("HH:mm").format(pSentTime);

                    } else {
                        // 更早
                        pTime = multiSendTimeToStr(pSentTime.getTime() / 1000);

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return pTime;
    }

    public static String multiSendTimeToStr(long times) {
        // Accepts seconds or milliseconds: a value whose decimal form has exactly 10 digits is
        // multiplied by 1000, and anything else is taken as milliseconds. A value of 0 returns "".
        if (times == 0) return "";
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeInMillis((("" + times).length() == 10) ? times * 1000 : times);
        Date lastDate = rightNow.getTime();
        Calendar calendar = Calendar.getInstance();
        // calendar starts at today's midnight and is moved back step by step. The first boundary
        // that the time lies after picks the label, so a future time counts as today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.before(rightNow)) {// 今天
            return new SimpleDateFormat("HH:mm").format(lastDate);
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (calendar.before(rightNow)) {// 昨天
            return "昨天";
        }
        // Five more days back puts the boundary six days before today's midnight, so times from
        // two to six calendar days ago show a weekday name.
        calendar.add(Calendar.DAY_OF_MONTH, -5);
        if (calendar.before(rightNow)) {// 5天内
            return getWeekDayStr(rightNow.get(Calendar.DAY_OF_WEEK));
        }
        // Setting day 1 and month 0 moves the boundary to January 1 of the year it now lies in,
        // still at midnight. Later times show M/d HH:mm; earlier ones also carry the year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 0);
        if (calendar.before(rightNow)) {
            return new SimpleDateFormat("M/d ").format(lastDate)
                    + new SimpleDateFormat("HH:mm").format(lastDate);
        }

        return new SimpleDateFormat("yyyy/M/d ").format(lastDate)
                + new SimpleDateFormat("HH:mm").format(lastDate);
    }

    public static String timeFormatStr(Calendar calendar, String time) {
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 12 to 23 get 下午 and hours 0 to 11 get 上午. Only the hour of calendar is read, and
        // time is an already formatted string, so 15:05 with "3:05" becomes 下午 3:05.
        if (hourOfDay > 11) {
            time = "下午 " + time;
        } else {
            time = "上午 " + time;
        }
        return time;
    }

    /**
     * 将服务器的时间戳都统一转换为 10 位长度的
     *
     * @param t 时间戳
     */
    public static long timestampFormate(long t) {
        // Only a value with 13 decimal digits is divided by 1000, and other lengths pass through
        // unchanged. A 13-digit millisecond value and a 10-digit second value therefore both come
        // out in seconds.
        return (("" + t).length() == 13) ? t / 1000 : t;
    }


    /**
     * 与现在时间差（秒）
     */
    public static long formatLongTime(String dateAtring, String format) {
        // Returns whole seconds from the parsed time to now, positive for past times. It stays 0
        // for null or unparseable input, which reads the same as a time equal to now.
        long differenceTime = 0;
        if (dateAtring != null) {
            try {
                if (format == null) {
                    format = "yyyy-MM-dd HH:mm:ss";
                }

                SimpleDateFormat formatter = new SimpleDateFormat(format);
                Date pSentTime = formatter.parse(dateAtring);
                Date date = new Date();
                if (pSentTime != null) {
                    differenceTime = (date.getTime() - pSentTime.getTime()) / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return differenceTime;
    }

    public static long timeStamp(String dateAtring, String format) {
        // Parses to epoch seconds, truncating the milliseconds; returns 0 for null or unparseable
        // input.
        long s = 0;
        if (dateAtring != null) {
            try {
                if (format == null) {
                    format = "yyyy-MM-dd HH:mm:ss";
                }

                SimpleDateFormat formatter = new SimpleDateFormat(format);
                Date pSentTime = formatter.parse(dateAtring);

                if (pSentTime != null) {
                    s = pSentTime.getTime() / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    public static String getTimeStr(long times) {
        if (times == 0) return "";
        Calendar rightNow = Calendar.getInstance();
        // Unlike multiSendTimeToStr, times is always taken as seconds. Today shows HH:mm,
        // yesterday shows 昨天, and two to six days back shows a weekday. Anything older shows
        // yyyy/M/d, with the month raised by one because Calendar.MONTH starts at 0.
        rightNow.setTimeInMillis(times * 1000);
        Date lastDate = rightNow.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.before(rightNow)) {// 今天
            return new SimpleDateFormat("HH:mm").format(lastDate);
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (calendar.before(rightNow)) {// 昨天
            return "昨天";
        }
        calendar.add(Calendar.DAY_OF_MONTH, -5);
        if (calendar.before(rightNow)) {// 5天内
            return getWeekDayStr(rightNow.get(Calendar.DAY_OF_WEEK));
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 0);
        return rightNow.get(Calendar.YEAR) + "/" + (rightNow.get(Calendar.MONTH) + 1) + "/" + rightNow.get(Calendar.DAY_OF_MONTH);
    }

    public static String getChatTimeStr(long times) {
        if (times == 0) return "";

        Calendar rightNow = Calendar.getInstance();
        // Same seconds-or-milliseconds rule as multiSendTimeToStr, but with no weekday step. Each
        // label ends with a 12-hour h:mm time prefixed by timeFormatStr, so 15:05 today gives 下午
        // 3:05.
        rightNow.setTimeInMillis(("" + times).length() == 10 ? times * 1000 : times);
        Date lastDate = rightNow.getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.before(rightNow)) {// 今天
            return timeFormatStr(rightNow, new SimpleDateFormat("h:mm").format(lastDate));
        }

        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (calendar.before(rightNow)) {// 昨天
            return "昨天 " + timeFormatStr(rightNow, new SimpleDateFormat("h:mm").format(lastDate));
        }

        // The boundary becomes January 1 of yesterday's year, still at midnight. Times after it
        // show M月d日 with no year; earlier ones show yyyy/M/d.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 0);
        if (calendar.before(rightNow)) {
            return new SimpleDateFormat("M月d日").format(lastDate)
                    + timeFormatStr(rightNow, new SimpleDateFormat("h:mm").format(lastDate));
        }

        return new SimpleDateFormat("yyyy/M/d ").format(lastDate)
                + timeFormatStr(rightNow, new SimpleDateFormat("h:mm").format(lastDate));
    }

    /**
     * 根据字符串获取年份
     */
    public static int getYear(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Calendar cal = Calendar.getInstance();
        try {
            // Expects yyyy-MM-dd HH:mm:ss. On a parse failure the calendar keeps the current time,
            // so the current year is returned; getMonth falls back the same way.
            cal.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.get(Calendar.YEAR);
    }

    /**
     * 根据日期字符串获取月份
     */
    public static int getMonth(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * 根据日期字符串获取分钟
     */
    public static int getMinute(String dateString) {
        // On a parse failure this returns the current minute.
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.get(Calendar.MINUTE);
    }

    /**
     * 根据日期字符串获取明天的日期
     */
    public static String getTomorrow(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(DFYYYYMMDD);
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add carries over month and year ends, so the last day of a month becomes the
        // first of the next. Unparseable input yields tomorrow relative to now.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(cal.getTime());
    }

    /**
     * 根据日期字符串获取明天的日期
     */
    public static Calendar getTomorrowCalendar(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(DFYYYYMMDD);
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The returned Calendar is at midnight of the next day when parsing succeeds. When parsing
        // fails, it keeps the current time of day.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return cal;
    }

    /**
     * 获取未来的日期
     *
     * @param day 明天是1
     */
    public static String getFetureDate(int day) {

        Calendar now = Calendar.getInstance();
        int nowDate = now.get(Calendar.DAY_OF_YEAR);
        // The default Calendar is lenient, so a DAY_OF_YEAR past the year's end rolls into the
        // next year. Day 1 gives tomorrow, 0 gives today, and a negative value gives a past date.
        now.set(Calendar.DAY_OF_YEAR, nowDate + day);
        Date tDate = now.getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        return df.format(tDate);

    }

    /**
     * 获取过去的日期
     *
     * @param day 昨天是1
     */
    public static String getPastDate(int day) {
        Calendar now = Calendar.getInstance();
        int nowDate = now.get(Calendar.DAY_OF_YEAR);
        // Mirror of getFetureDate: a result below 1 rolls back into the previous year, so day 1
        // gives yesterday even on January 1.
        now.set(Calendar.DAY_OF_YEAR, nowDate - day);
        Date tDate = now.getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        return df.format(tDate);
    }

    /**
     * 根据数字获取相应的星期
     */
    public static String getWeekDayStr(int n) {
        String rtnSting = "";
        // Numbers follow Calendar.DAY_OF_WEEK, from 1 for Sunday to 7 for Saturday; any other
        // value returns an empty string.
        switch (n) {
            case 1:
                rtnSting = "星期日";
                break;

            case 2:
                rtnSting = "星期一";
                break;

            case 3:
                rtnSting = "星期二";
                break;

            case 4:
                rtnSting = "星期三";
                break;

            case 5:
                rtnSting = "星期四";
                break;

            case 6:
                rtnSting = "星期五";
                break;

            case 7:
                rtnSting = "星期六";
                break;

        }

        return rtnSting;
    }

}
