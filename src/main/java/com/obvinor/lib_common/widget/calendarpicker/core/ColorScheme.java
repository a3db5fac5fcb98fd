/*
 * Holds the calendar colours as ARGB ints and fills in defaults when the object is created. Only
 * the month-title background and the selected-day background have setters. Each setter returns
 * this, so calls can be chained. All twelve colours are read through getters that share the field
 * names.
 */
package com.obvinor.lib_common.widget.calendarpicker.core;

import android.graphics.Color;

/**
 * Colours of the calendar: month title, month body and the day cells in each state. The setters
 * return this so calls can be chained.
 */
public class ColorScheme {
    /**
     * Color.parseColor on a "#RRGGBB" string gives an opaque colour with alpha 0xFF. Parsing runs
     * for every new ColorScheme.
     */
    private int monthTitleBackgroundColor = Color.parseColor("#F5F5F5");
    private int monthTitleTextColor = Color.parseColor("#333333");
    private int monthBackgroundColor = Color.WHITE;
    private int monthDividerColor = Color.parseColor("#EEEEEE");
    /**
     * Color.TRANSPARENT is 0, which has zero alpha. The invalid-day background below uses the same
     * value.
     */
    private int dayNormalBackgroundColor = Color.TRANSPARENT;
    private int dayNormalTextColor = Color.parseColor("#333333");
    private int dayInvalidBackgroundColor = Color.TRANSPARENT;
    private int dayInvalidTextColor = Color.parseColor("#CCCCCC");
    /**
     * Stressed days have only a text colour here; there is no matching background field.
     */
    private int dayStressTextColor = Color.parseColor("#FF6600");
    private int daySelectBackgroundColor = Color.parseColor("#00599A");
    private int daySelectTextColor = Color.WHITE;
    private int daySelectRangeBackgroundColor = Color.parseColor("#E1ECF5");

    /**
     * The overload with an int argument sets the colour, and the no-argument form of the same name
     * reads it.
     */
    public ColorScheme monthTitleBackgroundColor(int color) {
        monthTitleBackgroundColor = color;
        return this;
    }

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    /**
     * Java allows a method to share its field's name, so each getter needs no get prefix.
     */
    public int monthTitleBackgroundColor() { return monthTitleBackgroundColor; }
    public int monthTitleTextColor() { return monthTitleTextColor; }
    public int monthBackgroundColor() { return monthBackgroundColor; }
    public int monthDividerColor() { return monthDividerColor; }
    public int dayNormalBackgroundColor() { return dayNormalBackgroundColor; }
    public int dayNormalTextColor() { return dayNormalTextColor; }
    public int dayInvalidBackgroundColor() { return dayInvalidBackgroundColor; }
    public int dayInvalidTextColor() { return dayInvalidTextColor; }
    public int dayStressTextColor() { return dayStressTextColor; }
    public int daySelectBackgroundColor() { return daySelectBackgroundColor; }
    public int daySelectTextColor() { return daySelectTextColor; }
    public int daySelectRangeBackgroundColor() { return daySelectRangeBackgroundColor; }
}
