package com.obvinor.lib_common.widget.calendarpicker.core;

import java.util.Date;

/**
 * What one MonthView shows: the month (any date in it), the selectable and the selected date
 * ranges, single or range mode, the labels under the selection ends and an optional festival source.
 */
public final class MonthData {
    public static final int WEEK_DAYS = 7;
    public static final int MAX_DAYS_OF_MONTH = 31;
    public static final int MAX_HORIZONTAL_LINES = 6;
    public static String STR_TODAY = "Today";

    private final Date date;
    private final DateRange<Date> valid;
    private final DateRange<Date> select;
    private final boolean singleMode;
    private final Note note;
    private final FestivalProvider festivalProvider;

    private MonthData(Date date, DateRange<Date> valid, DateRange<Date> select, boolean singleMode,
                      Note note, FestivalProvider festivalProvider) {
        this.date = date;
        this.valid = valid;
        this.select = select;
        this.singleMode = singleMode;
        this.note = note;
        this.festivalProvider = festivalProvider;
    }

    public static MonthData obtain(Date date, DateRange<Date> valid, DateRange<Date> select,
                                   boolean singleMode, Note note, FestivalProvider festivalProvider) {
        return new MonthData(date, valid, select, singleMode, note, festivalProvider);
    }

    public void recycle() {
    }

    public Date date() { return date; }
    public DateRange<Date> valid() { return valid; }
    public DateRange<Date> select() { return select; }
    public boolean singleMode() { return singleMode; }
    public Note note() { return note; }
    public FestivalProvider festivalProvider() { return festivalProvider; }

    /** Labels shown under the first and the last selected day. */
    public static final class Note {
        private final String startNote;
        private final String endNote;

        public Note(String startNote, String endNote) {
            this.startNote = startNote;
            this.endNote = endNote;
        }

        public String getStartNote() { return startNote; }
        public String getEndNote() { return endNote; }
    }
}
