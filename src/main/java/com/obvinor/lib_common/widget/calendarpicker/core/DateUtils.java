package com.obvinor.lib_common.widget.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

/**
 * Day arithmetic within a month; day indexes are 0-based (the 1st is 0).
 */
public final class DateUtils {
    private DateUtils() {
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static int monthKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }

    /** Blank cells before the 1st in a week starting on Sunday. */
    public static int getFirstWeekOffset(Date monthDate) {
        Calendar calendar = calendarOf(monthDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public static int getDaysInMonth(Date monthDate) {
        return calendarOf(monthDate).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Today's index in the month, -1 when today is in another month. */
    public static int getTodayIndex(Date monthDate) {
        Calendar today = Calendar.getInstance();
        return monthKey(today) == monthKey(calendarOf(monthDate)) ? today.get(Calendar.DAY_OF_MONTH) - 1 : -1;
    }

    /** Midnight of the given day of the month. */
    public static Date getDateOfDay(Date monthDate, int dayIndex) {
        Calendar calendar = calendarOf(monthDate);
        calendar.set(Calendar.DAY_OF_MONTH, dayIndex + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The part of a date range that falls in the month, as day indexes (empty when none does). */
    public static DateRange<Integer> getDateRange(Date monthDate, DateRange<Date> range) {
        if (!range.isSet()) return new DateRange<>(0, -1);
        Calendar month = calendarOf(monthDate);
        int key = monthKey(month);
        int days = getDaysInMonth(monthDate);
        Calendar start = calendarOf(range.getStart());
        Calendar end = calendarOf(range.getEnd());
        int startIndex = monthKey(start) < key ? 0 : monthKey(start) > key ? days : start.get(Calendar.DAY_OF_MONTH) - 1;
        int endIndex = monthKey(end) > key ? days - 1 : monthKey(end) < key ? -1 : end.get(Calendar.DAY_OF_MONTH) - 1;
        return new DateRange<>(startIndex, endIndex);
    }
}
