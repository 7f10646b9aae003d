/*
 * Time helpers for request timestamps and for checking whether the device's current time falls in
 * a daily "HH:mm" window.
 */
package com.velnora.lewaimai.fastdistribution.utils;

import java.util.Calendar;

/**
 * 日期时间工具。
 */
public class MyDateUtils {

    /**
     * 当前时间戳，单位秒，用于接口签名。
     */
    public static String getTimestamp() {
        // Integer division drops the milliseconds: 1700000000999 gives "1700000000".
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * 当前时间是否在 start 与 end（"HH:mm"）之间，两端都算在内。
     * end 早于 start 时表示跨过零点，例如 "22:00"-"02:00"。无法解析时返回 false。
     */
    public static boolean IsBetweenTime(String start, String end) {
        int startMinute = toMinuteOfDay(start);
        int endMinute = toMinuteOfDay(end);
        if (startMinute < 0 || endMinute < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Calendar.getInstance uses the device's default time zone.
        int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (startMinute <= endMinute) {
            return nowMinute >= startMinute && nowMinute <= endMinute;
        }
        // For "22:00"-"02:00", start is 1320 and end is 120: 23:30 (1410) and 01:00 (60) are
        // inside, 12:00 (720) is not.
        return nowMinute >= startMinute || nowMinute <= endMinute;
    }

    /** "HH:mm" (or "HH:mm:ss") to minutes since midnight; -1 when unreadable. */
    private static int toMinuteOfDay(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            int hour = Integer.parseInt(parts[0].trim());
            int minute = Integer.parseInt(parts[1].trim());
            // Hour 24 is accepted, so "24:00" is 1440, which no current minute (0..1439) reaches;
            // parts after the minutes, such as seconds, are ignored.
            if (hour < 0 || hour > 24 || minute < 0 || minute > 59) {
                return -1;
            }
            return hour * 60 + minute;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
