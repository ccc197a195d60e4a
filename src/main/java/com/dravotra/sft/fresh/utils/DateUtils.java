/*
 * Turns API time text into Date objects and dates back into display text. parseDate builds a new
 * US-locale SimpleDateFormat on each call. The two relative-time methods measure the gap from the
 * device clock and bucket it into minutes, hours and days, falling back to a plain day for gaps of
 * 30 days or more.
 */
package com.dravotra.sft.fresh.utils;

import android.content.Context;

import com.dravotra.compass.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date parsing, formatting and "time ago" texts. parseDate gives null for text it cannot read, and
 * every other method accepts a null date.
 */
public class DateUtils {

    private static final String TAG = DateUtils.class.getSimpleName();

    /** The shop API writes times as "yyyy-MM-dd'T'HH:mm:ss+08:00"; callers quote the offset. */
    private static final String QUOTED_CHINA_OFFSET = "'+'08:00";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Parses text with the pattern. A pattern ending in the quoted offset "'+'08:00" reads the
     * time in that zone, so the result is the right instant on any device.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        try {
            // A new format per call means no instance is shared between threads, and Locale.US
            // keeps digits and field names independent of the device language.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (pattern.endsWith(QUOTED_CHINA_OFFSET)) {
                // Example: the pattern "yyyy-MM-dd'T'HH:mm:ss'+'08:00" matches "+08:00" only as
                // literal text, so without this zone a time of 10:05 would be read in the device
                // zone; with it, 10:05 is read as GMT+8, which is 02:05 UTC.
                format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            }
            return format.parse(text);
        } catch (ParseException e) {
            Logger.w(TAG, "parseDate :: " + text + " / " + pattern + " : " + e.getMessage());
            return null;
        } catch (IllegalArgumentException e) {
            Logger.w(TAG, "parseDate :: bad pattern " + pattern);
            return null;
        }
    }

    /** The date in the pattern, or "" for a null date. */
    public static String formatDate(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", or the day for 30 days and older; "" for null. */
    public static String getTimeLine(Date date) {
        if (date == null) {
            return "";
        }
        // A date in the future gives a negative diff, which falls into the first branch.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates: a diff of 150000 ms gives 2分钟前, and 23 h 59 min gives
            // 23小时前.
            return (diff / MINUTE) + "分钟前";
        } else if (diff < DAY) {
            return (diff / HOUR) + "小时前";
        } else if (diff < 30 * DAY) {
            return (diff / DAY) + "天前";
        }
        // Thirty days or more shows the day in the device time zone.
        return formatDate(date, "yyyy-MM-dd");
    }

    /** The day and minute, e.g. "2014-07-24 10:05"; "" for null. */
    public static String getTimeLine2(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm");
    }

    /** True when the date falls on the current day (device time zone). */
    public static boolean isToday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar now = Calendar.getInstance();
        // Year and day of year are checked together, so the same day of year in another year does
        // not count.
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Relative time of an API time stamp ("2014-07-24T10:05:00+08:00"), with the fresh_commu_item_*
     * strings (each of minutes, hours and days takes the count as its one format argument).
     * Unreadable text is returned as it is.
     */
    public static String getTimeline(Context context, String createdAt) {
        if (createdAt == null) {
            return "";
        }
        Date date = parseDate(createdAt, "yyyy-MM-dd'T'HH:mm:ssXXX");
        // Text without an offset is retried as "yyyy-MM-dd HH:mm:ss" and read in the device zone.
        if (date == null) {
            date = parseDate(createdAt, "yyyy-MM-dd HH:mm:ss");
        }
        if (date == null) {
            return createdAt;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return context.getString(R.string.fresh_commu_item_just);
        } else if (diff < HOUR) {
            // The int casts are safe, because in each branch the count is below 60, 24 or 30.
            return context.getString(R.string.fresh_commu_item_minutes, (int) (diff / MINUTE));
        } else if (diff < DAY) {
            return context.getString(R.string.fresh_commu_item_hours, (int) (diff / HOUR));
        } else if (diff < 30 * DAY) {
            return context.getString(R.string.fresh_commu_item_days, (int) (diff / DAY));
        }
        return formatDate(date, "yyyy-MM-dd");
    }
}
