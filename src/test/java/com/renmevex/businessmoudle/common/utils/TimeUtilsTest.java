/*
 * Exercises TimeUtils as used for countdowns and coupon windows. getDateDiff gives days, total
 * hours, minutes and seconds between two dates and clamps past deadlines to zero. getDiffTime
 * gives milliseconds that formatData turns into two-digit fields, and compareTime orders two time
 * strings. getFormateRHMT expands HHmm codes into window bounds that isEffectiveDate checks.
 */
package com.renmevex.businessmoudle.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

/** The countdowns of unpaid orders, group buys and seckills, and the coupon validity windows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimeUtilsTest {
    /**
     * Slash pattern shared by most dates here.
     */
    private static final String F = "yyyy/MM/dd HH:mm:ss";

    @Test
    public void dateDiffGivesHoursIncludingWholeDaysThenMinutesAndSeconds() {
        Date now = TimeUtils.str2Date("2024/05/01 10:00:00", F);
        Date end = TimeUtils.str2Date("2024/05/02 12:05:07", F);
        // The order is days, total hours, minutes, seconds. One day 2h 5m 7s gives hours 26,
        // because the whole day is counted in the hours as well.
        assertArrayEquals(new long[]{1, 26, 5, 7}, TimeUtils.getDateDiff(now, end));
    }

    @Test
    public void unpaidOrderWindowCountsDownFiveMinutes() {
        Date ordered = TimeUtils.str2Date("2024-05-01 10:00:00", "yyyy-MM-dd HH:mm:ss");
        // 61.5 s after ordering, 238.5 s of the five minutes remain, which reads as 3 min 58 s
        // with the half second dropped.
        Date now = new Date(ordered.getTime() + 61_500);
        long[] left = TimeUtils.getDateDiff(now, new Date(ordered.getTime() + 5 * 60 * 1000L));
        assertEquals(0, left[1]);
        assertEquals(3, left[2]);
        assertEquals(58, left[3]);
    }

    @Test
    public void aPassedDeadlineCountsAsZero() {
        Date now = TimeUtils.str2Date("2024/05/01 10:00:00", F);
        Date end = TimeUtils.str2Date("2024/05/01 09:00:00", F);
        // A deadline already past and a negative millisecond count both come out as zeros, never
        // as negatives.
        assertArrayEquals(new long[]{0, 0, 0, 0}, TimeUtils.getDateDiff(now, end));
        assertArrayEquals(new String[]{"00", "00", "00", "00"}, TimeUtils.formatData(-5));
    }

    @Test
    public void millisecondCountdownIsFormattedAsTwoDigitClock() {
        long left = TimeUtils.getDiffTime(TimeUtils.str2Date("2024/05/01 11:02:03", F),
                TimeUtils.str2Date("2024/05/01 10:00:00", F));
        // The first argument is the later time. 1 h 2 m 3 s is 3,723,000 ms, formatted as days,
        // hours, minutes and seconds.
        assertEquals(3723_000L, left);
        assertArrayEquals(new String[]{"00", "01", "02", "03"}, TimeUtils.formatData(left));
    }

    @Test
    public void compareTimeTellsWhetherASeckillHasStartedOrEnded() {
        // Returns -1, 0 or 1 when the first time is earlier than, equal to or later than the
        // second.
        assertEquals(-1, TimeUtils.compareTime("2024/05/01 09:59:59", "2024/05/01 10:00:00", F));
        assertEquals(0, TimeUtils.compareTime("2024/05/01 10:00:00", "2024/05/01 10:00:00", F));
        assertEquals(1, TimeUtils.compareTime("2024/05/01 10:00:01", "2024/05/01 10:00:00", F));
    }

    @Test
    public void couponWindowRunsFromItsStartMinuteToTheEndOfItsEndMinute() {
        // A start code gains :00 seconds and an end code gains :59, so the end minute is covered
        // in full.
        assertEquals("09:30:00", TimeUtils.getFormateRHMT("0930", true));
        assertEquals("18:00:59", TimeUtils.getFormateRHMT("1800", false));
        // An empty start means midnight and an end of "0" means 23:59:59, so the window runs to
        // the end of the day.
        assertEquals("00:00:00", TimeUtils.getFormateRHMT("", true));
        assertEquals("23:59:59", TimeUtils.getFormateRHMT("0", false));
        Date start = TimeUtils.str2Date("2024.05.01 " + TimeUtils.getFormateRHMT("0930", true), "yyyy.MM.dd HH:mm:ss");
        Date end = TimeUtils.str2Date("2024.05.01 " + TimeUtils.getFormateRHMT("0", false), "yyyy.MM.dd HH:mm:ss");
        // With a 09:30 start and an end-of-day close, 23:59:30 is inside and 09:29:59, one second
        // before the start, is outside.
        assertTrue(TimeUtils.isEffectiveDate(TimeUtils.str2Date("2024/05/01 23:59:30", F), start, end));
        assertFalse(TimeUtils.isEffectiveDate(TimeUtils.str2Date("2024/05/01 09:29:59", F), start, end));
        // One minute later on the same date yields a larger value.
        assertTrue(TimeUtils.getTimeLong("2024.05.01", "1000") < TimeUtils.getTimeLong("2024.05.01", "1001"));
    }
}
