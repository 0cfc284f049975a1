package com.dallatia.camviewplus.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversions between millis and "yyyy-MM-dd HH:mm:ss" style text.
 */
public class TimeUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new formatter is made on each call because SimpleDateFormat is not thread-safe.
     * Locale.ENGLISH keeps the digits ASCII.
     */
    private static SimpleDateFormat getDefaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.ENGLISH);
    }

    public static String millis2String(long millis) {
        return millis2String(millis, getDefaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Returns -1 when the text does not match the format.
     */
    public static long string2Millis(String time) {
        return string2Millis(time, getDefaultFormat());
    }

    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // -1 is also the millis of one millisecond before the epoch, so callers cannot tell that
        // instant apart from a failed parse.
        return -1;
    }

    /**
     * Today at 00:00:00, e.g. "2020-05-03 00:00:00".
     */
    public static String getNowDayStart() {
        return getAlarmDateStart(System.currentTimeMillis());
    }

    /**
     * The current month, e.g. "2020-05".
     */
    public static String getNowYearMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(new Date());
    }

    /**
     * The start of the day of the given millis, e.g. "2020-05-03 00:00:00".
     */
    public static String getAlarmDateStart(long millis) {
        // Only the date part is formatted, in the default time zone, so this is the start of the
        // local day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(millis)) + " 00:00:00";
    }

    public static String getAlarmDate(long millis) {
        return millis2String(millis);
    }

    /**
     * UTC minus local time in millis (negative east of Greenwich): added to a device time stored
     * as local wall clock, it gives the millis that format to that wall clock here.
     */
    public static long getTimezoneOffset() {
        // Uses the offset in force now. In UTC+8 getOffset is 28800000, so this returns -28800000.
        // For a time on the other side of a daylight-saving change, the result is off by that
        // change.
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
