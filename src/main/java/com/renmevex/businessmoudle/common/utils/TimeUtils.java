package com.renmevex.businessmoudle.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化与倒计时计算
 */
public class TimeUtils {
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 按格式解析时间, 失败返回 null
     */
    public static Date str2Date(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 把 inPattern 格式的时间转成 outPattern 格式, 解析失败原样返回
     */
    public static String getFormatDateStr(String time, String inPattern, String outPattern) {
        Date date = str2Date(time, inPattern);
        return date == null ? (time == null ? "" : time) : date2String(date, outPattern);
    }

    /**
     * 把 inPattern 格式的日期转成 yyyy-MM-dd
     */
    public static String getFormatDateStr(String time, String inPattern) {
        return getFormatDateStr(time, inPattern, "yyyy-MM-dd");
    }

    public static String string2String(String time, String inPattern, String outPattern) {
        return getFormatDateStr(time, inPattern, outPattern);
    }

    /**
     * 时间的时分, 如 14:30
     */
    public static String getHourMinute(String time, String pattern) {
        return getFormatDateStr(time, pattern, "HH:mm");
    }

    /**
     * 比较两个时间: first 早于 second 返回 -1, 相同返回 0, 晚于返回 1; 无法解析时返回 0
     */
    public static int compareTime(String first, String second, String pattern) {
        Date d1 = str2Date(first, pattern);
        Date d2 = str2Date(second, pattern);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Long.signum(d1.getTime() - d2.getTime());
    }

    /**
     * end - start 的毫秒数
     */
    public static long getDiffTime(Date end, Date start) {
        if (end == null || start == null) {
            return 0;
        }
        return end.getTime() - start.getTime();
    }

    /**
     * from 到 to 的倒计时: [0]整天数, [1]小时(含整天折算的小时), [2]分, [3]秒; to 不晚于 from 时全为 0
     */
    public static long[] getDateDiff(Date from, Date to) {
        long diff = Math.max(0, getDiffTime(to, from));
        return new long[]{diff / DAY, diff / HOUR, diff % HOUR / MINUTE, diff % MINUTE / SECOND};
    }

    /**
     * 毫秒倒计时拆成两位数的文字: [0]天, [1]时(含整天), [2]分, [3]秒
     */
    public static String[] formatData(long millis) {
        long diff = Math.max(0, millis);
        return new String[]{twoDigits(diff / DAY), twoDigits(diff / HOUR),
                twoDigits(diff % HOUR / MINUTE), twoDigits(diff % MINUTE / SECOND)};
    }

    /**
     * yyyy/MM/dd HH:mm:ss 时间的 [时, 分, 秒]
     */
    public static String[] formatDataHMS(String time) {
        Date date = str2Date(time, "yyyy/MM/dd HH:mm:ss");
        if (date == null) {
            return new String[]{"00", "00", "00"};
        }
        return date2String(date, "HH:mm:ss").split(":");
    }

    /**
     * 优惠券的时分(如 "0930")转成 时:分:秒; 未设置时, 开始取当天 00:00:00, 结束取当天 23:59:59
     */
    public static String getFormateRHMT(String hourMinute, boolean isStart) {
        if (TextUtils.isEmpty(hourMinute) || "0".equals(hourMinute)) {
            return isStart ? "00:00:00" : "23:59:59";
        }
        StringBuilder hm = new StringBuilder(hourMinute);
        while (hm.length() < 4) {
            hm.insert(0, '0');
        }
        return hm.substring(0, 2) + ":" + hm.substring(2, 4) + (isStart ? ":00" : ":59");
    }

    /**
     * 优惠券到期时刻(日期 yyyy.MM.dd 加结束时分)的毫秒数, 用于排序
     */
    public static long getTimeLong(String day, String hourMinute) {
        Date date = str2Date(day + " " + getFormateRHMT(hourMinute, false), "yyyy.MM.dd HH:mm:ss");
        return date == null ? 0 : date.getTime();
    }

    /**
     * now 是否在 [start, end] 之内
     */
    public static boolean isEffectiveDate(Date now, Date start, Date end) {
        if (now == null || start == null || end == null) {
            return false;
        }
        return !now.before(start) && !now.after(end);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
