package com.obvinor.lib_common.widget.calendarpicker.core;

/**
 * One day cell of a month: its day index (0-based, -1 for a blank cell), the text under the day
 * and the status of the cell, of its day text and of its description text.
 */
public final class DayCell {
    private int status;
    private int valueStatus;
    private int descStatus;
    private final int intValue;
    private final String desc;
    private String note = "";

    private DayCell(int status, int intValue, String desc) {
        this.status = status;
        this.intValue = intValue;
        this.desc = desc;
    }

    public static DayCell obtain(int status, int intValue, String desc) {
        return new DayCell(status, intValue, desc);
    }

    public void recycle() {
    }

    public int status() { return status; }

    public DayCell status(int status) {
        this.status = status;
        return this;
    }

    public int valueStatus() { return valueStatus; }

    public DayCell valueStatus(int valueStatus) {
        this.valueStatus = valueStatus;
        return this;
    }

    public int descStatus() { return descStatus; }

    public DayCell descStatus(int descStatus) {
        this.descStatus = descStatus;
        return this;
    }

    public String note() { return note; }

    public DayCell note(String note) {
        this.note = note;
        return this;
    }

    public int intValue() { return intValue; }

    public String value() { return intValue < 0 ? "" : String.valueOf(intValue + 1); }

    public String desc() { return desc; }
}
