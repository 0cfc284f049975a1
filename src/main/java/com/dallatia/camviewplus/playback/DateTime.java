/*
 * Splits a "date time" text on a space, '-' and ':' into six ints. The two static helpers parse
 * again and rebuild the time at 00:00:00 or 23:59:59 of the same day. toString zero-pads every
 * field, so unpadded input comes back padded. No field is range-checked.
 */
package com.dallatia.camviewplus.playback;

/**
 * A "yyyy-MM-dd HH:mm:ss" time split into its fields (month and day may be unpadded); the
 * static helpers give the first and last second of that time's day.
 */
public class DateTime {
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public DateTime(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Returns null when the text is not a date with an optional time.
     */
    public static DateTime dataTimeFromString(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        // Empty or blank text gives one empty part, which fails the length check below. Two spaces
        // give an empty parts[1], whose parse throws and so returns null.
        String[] parts = dateTime.trim().split(" ");
        String[] date = parts[0].split("-");
        // "2020/01/05" splits into one piece here, so it returns null.
        if (date.length != 3) {
            return null;
        }
        try {
            // Missing time pieces default to 0; "2020-1-5 8" becomes 08:00:00.
            int hour = 0, minute = 0, second = 0;
            if (parts.length > 1) {
                String[] time = parts[1].split(":");
                hour = Integer.parseInt(time[0]);
                minute = time.length > 1 ? Integer.parseInt(time[1]) : 0;
                second = time.length > 2 ? Integer.parseInt(time[2]) : 0;
            }
            // Values are not range-checked, so "2020-13-40" is accepted and printed as it is.
            return new DateTime(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]), hour, minute, second);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String beginTimeStringFromDateTimeString(String dateTime) {
        DateTime time = dataTimeFromString(dateTime);
        if (time == null) {
            return null;
        }
        // For example, "2020-1-5 08:30:00" becomes "2020-01-05 00:00:00".
        return new DateTime(time.year, time.month, time.day, 0, 0, 0).toString();
    }

    public static String endTimeStringFromDateTimeString(String dateTime) {
        DateTime time = dataTimeFromString(dateTime);
        if (time == null) {
            return null;
        }
        // The same input gives "2020-01-05 23:59:59", the last whole second of that day.
        return new DateTime(time.year, time.month, time.day, 23, 59, 59).toString();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public String toString() {
        // The padding gives a fixed 19-character text for 4-digit years.
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }
}
