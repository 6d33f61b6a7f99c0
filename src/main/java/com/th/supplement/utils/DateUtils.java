/*
 * Shared SimpleDateFormat instances for fixed patterns, built once at class load with the default
 * locale and time zone, plus helpers that format epoch milliseconds. These formatters are mutable
 * and not thread-safe, so use from several threads needs outside synchronization. formatMillis
 * builds its own formatter per call instead.
 */
package com.th.supplement.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils {

    /**
     * Fields are public and non-final, so reassigning one changes every helper that uses it.
     */
    public static SimpleDateFormat monthFormat = new SimpleDateFormat(
            "MM", Locale.getDefault());

    public static SimpleDateFormat dayFormat = new SimpleDateFormat(
            "dd", Locale.getDefault());

    public static SimpleDateFormat monthDayFormat = new SimpleDateFormat(
            "MM-dd", Locale.getDefault());

    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault());

    public static SimpleDateFormat dotDateFormat = new SimpleDateFormat(
            "yyyy.MM.dd", Locale.getDefault());

    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static SimpleDateFormat dateTimeMillisFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public static SimpleDateFormat minuteDateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm", Locale.getDefault());

    public static SimpleDateFormat timeFormat = new SimpleDateFormat(
            "HH:mm", Locale.getDefault());

    public static SimpleDateFormat chineseMonthDayTimeFormat = new SimpleDateFormat(
            "MM月dd日 HH:mm", Locale.getDefault());

    public static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat(
            "MM-dd HH:mm", Locale.getDefault());

    /**
     * format time
     *
     * @param timestamp / ms
     * @return HH:mm
     */
    public static String formatTime(long timestamp) {
        // Output uses the formatter's time zone: timestamp 0 gives 00:00 only where that zone is
        // UTC.
        return timeFormat.format(new Date(timestamp));
    }

    /**
     * format date
     *
     * @param timestamp / ms
     * @return 2018-07-25
     */
    public static String formatDate(long timestamp) {
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * format datetime
     *
     * @param timestamp / ms
     * @return 2018-07-23 17:54:16
     */
    public static String formatDateTime(long timestamp) {
        return dateTimeFormat.format(new Date(timestamp));
    }

    /**
     * format with a pattern
     *
     * @param timestamp / ms
     * @param pattern   e.g. yyyy-MM-dd HH:mm:ss
     */
    public static String formatMillis(long timestamp, String pattern) {
        // An invalid pattern throws IllegalArgumentException from the SimpleDateFormat
        // constructor.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }
}
