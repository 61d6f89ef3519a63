/*
 * Formats and parses date strings in the device's default time zone, with a new SimpleDateFormat
 * for each call. Text input goes through parse, which tries the full date-time first and then the
 * date alone. getDay(String) and Date2ms build on parse, each with its own fallback when parsing
 * fails, while getDaytime does its own two-step parse. The other methods derive dates from the
 * current Calendar, such as week and month bounds.
 */
package com.quarator.bykSellApp.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @类 名: DataUtils
 * @功 能: 日期工具类
 * 日期为 yyyy-MM-dd, 时间为 yyyy-MM-dd HH:mm:ss, 时刻为 HH:mm:ss, 都按本机时区.
 */
public class DataUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_TIME = "HH:mm:ss";

    //SimpleDateFormat 线程不安全, 每次新建
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 当前日期 yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return format(DAY).format(new Date());
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return format(TIME).format(new Date());
    }

    /**
     * 今天加 days 天的日期 yyyy-MM-dd (负数为之前)
     */
    public static String getOldDateDay(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across months and years, so -1 on the first of a month gives the
        // last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(DAY).format(calendar.getTime());
    }

    /**
     * 现在加 days 天的时间 yyyy-MM-dd HH:mm:ss (负数为之前)
     */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(TIME).format(calendar.getTime());
    }

    /**
     * 毫秒 -> yyyy-MM-dd
     */
    public static String getDay(long millis) {
        return format(DAY).format(new Date(millis));
    }

    /**
     * 时间文字 -> yyyy-MM-dd; 空值返回 "", 认不出的原样返回
     */
    public static String getDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // A full time keeps only its date part; text like "03/01" matches neither pattern and
        // comes back unchanged.
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        return format(DAY).format(date);
    }

    /**
     * 毫秒 -> yyyy-MM-dd HH:mm:ss
     */
    public static String getDatass(long millis) {
        return format(TIME).format(new Date(millis));
    }

    /**
     * 取时刻 HH:mm:ss: "2022-03-01 08:30:00" 与 "08:30:00" 都得 "08:30:00"; 空值返回 ""
     */
    public static String getDaytime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String value = time.trim();
        try {
            return format(DAY_TIME).format(format(TIME).parse(value));
        } catch (ParseException e) {
            // 不是完整时间, 当作只有时刻
        }
        try {
            // A bare time parses on the epoch day and only its fields are printed back, which also
            // pads them: "8:5:0" becomes "08:05:00".
            return format(DAY_TIME).format(format(DAY_TIME).parse(value));
        } catch (ParseException e) {
            // Anything else comes back trimmed but otherwise unchanged.
            return value;
        }
    }

    /**
     * yyyy-MM-dd 或 yyyy-MM-dd HH:mm:ss -> 毫秒; 空值或认不出时返回当前时间
     */
    public static long Date2ms(String time) {
        // Because the fallback is the current time rather than 0 or an error, a caller cannot tell
        // bad input from now.
        Date date = TextUtils.isEmpty(time) ? null : parse(time);
        return date == null ? System.currentTimeMillis() : date.getTime();
    }

    /**
     * Tries the full pattern before the date-only one, because the date pattern would also match
     * the start of a full time and drop its clock part. DateFormat.parse(String) accepts text that
     * only starts with a match and is lenient by default, so a trailing ".0" is ignored and month
     * 13 rolls into January of the next year.
     */
    private static Date parse(String time) {
        String value = time.trim();
        try {
            return format(TIME).parse(value);
        } catch (ParseException e) {
            // 再按日期试
        }
        try {
            return format(DAY).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 当前年, 供 Calendar.set(年, 月, 日)
     */
    public static int getYearInMills() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月 (0 起, 与 Calendar.MONTH 一致)
     */
    public static int getMonthInMills() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * 当前日
     */
    public static int getDayInMills() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 本周一 yyyy-MM-dd (周一为一周第一天)
     */
    public static String DataWeekDay1() {
        Calendar calendar = Calendar.getInstance();
        // Calendar numbers days from Sunday 1 to Saturday 7, and (d + 5) % 7 turns that into days
        // since Monday: Monday 2 gives 0, Saturday 7 gives 5, Sunday 1 gives 6, so on a Sunday the
        // week start is six days back.
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -offset);
        return format(DAY).format(calendar.getTime());
    }

    /**
     * 本周日 yyyy-MM-dd
     */
    public static String DataWeekDay7() {
        Calendar calendar = Calendar.getInstance();
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // 6 - offset lands on Sunday: +6 on a Monday, +0 on a Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, 6 - offset);
        return format(DAY).format(calendar.getTime());
    }

    /**
     * 本月第一天 yyyy-MM-dd
     */
    public static String DataMothDay1() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(DAY).format(calendar.getTime());
    }

    /**
     * 本月最后一天 yyyy-MM-dd
     */
    public static String DataMothDay30() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives 28 to 31 for the current month, so in a leap year February ends
        // on the 29th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(DAY).format(calendar.getTime());
    }
}
