/*
 * Draws one month as a grid of DayView cells in rows of MonthData.WEEK_DAYS, with a divider view
 * placed below each row. bind stores the MonthData model, works out the first-week offset, the day
 * count and today's index, and applies the theme colours. onMeasure derives the cell size from the
 * width and from the first day view's natural height. onLayout then builds a DayCell for every
 * slot, with status codes taken from the valid and selected ranges, binds it and positions it.
 * Both passes return early until a month has been bound.
 */
package com.obvinor.lib_common.widget.calendarpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Date;

import app.chat2.LanguageManager;


/**
 * MonthView
 */
public class MonthView extends ViewGroup {

    /**
     * month view theme
     */
    public ColorScheme theme = new ColorScheme();

    /**
     * Bound model, null until bind is first called.
     */
    public MonthData month;

    /**
     * day views in this month
     */
    public final DayView[] dayViews = new DayView[MonthData.MAX_DAYS_OF_MONTH];

    /**
     * dividers in this month
     */
    public final View[] dividerViews = new View[MonthData.MAX_HORIZONTAL_LINES];

    public DividerRowLayout rowLayout;

    /**
     * today index, calc in {@code #bind}
     */
    public int todayIndex = -1;

    /**
     * the first week of this month offset
     */
    public int firstWeekOffset = 0;

    /**
     * the days of this month
     */
    public int daysInMonth = 0;

    /**
     * measured cell width and height
     */
    public int cellWidth = 0, cellHeight = 0;

    /**
     * the height of every dividers
     */
    public int dividerHeight;

    /**
     * day click listener in this month
     */
    public OnDayClickListener dayClickListener;


    public MonthView(Context context) {
        super(context);
        initViews(context);
    }


    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    public MonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }


    public final void initViews(final Context context) {
        for (int i = 0, len = dayViews.length; i < len; ++i) {
            dayViews[i] = new DayView(context);
            addView(dayViews[i]);
        }

        // Half a density-independent pixel, truncated to whole pixels: density 3 gives 1 px, and
        // density 1 gives 0.
        dividerHeight = (int) (0.5f * getResources().getDisplayMetrics().density);

        for (int i = 0, len = dividerViews.length; i < len; ++i) {
            View v = new View(getContext());
            addView(v);
            dividerViews[i] = v;
        }

        // Shares the dividerViews array, so dividers are handed out to rows in array order.
        rowLayout = new DividerRowLayout(dividerViews);
    }


    /**
     * bind month model to view for show.
     *
     * @param month model to bind.
     * @param theme the theme to bind.
     */
    public void bind(@NonNull MonthData month, @NonNull ColorScheme theme) {
        // The previously bound model is recycled before the new one replaces it.
        MonthData lastMonth = this.month;
        if (lastMonth != null) {
            lastMonth.recycle();
        }

        this.month = month;
        // These three values feed onMeasure's row count and onLayout's cell positions and
        // statuses, so they must be set before requestLayout.
        this.firstWeekOffset = DateUtils.getFirstWeekOffset(month.date());
        this.daysInMonth = DateUtils.getDaysInMonth(month.date());
        this.todayIndex = DateUtils.getTodayIndex(month.date());

        this.setBackgroundColor(theme.monthBackgroundColor());
        for (View v : dividerViews) {
            v.setBackgroundColor(theme.monthDividerColor());
        }

        this.theme = theme;

        requestLayout();
    }


    /**
     * @param day starting from index 0.
     * @return festival of the day, or an empty string.
     */
    @NonNull
    public String getFestival(int day) {
        // Returns "" when the month has no provider or the provider returns null for that date;
        // day is a zero-based day of the month.
        FestivalProvider provider = month.festivalProvider();
        if (provider == null)
            return "";

        String festival = provider.getFestival(DateUtils.getDateOfDay(month.date(), day));
        return (festival != null) ? festival : "";
    }


    /**
     * @return bound month model.
     */
    public MonthData getValue() {
        return month;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getValue() == null) return;
        // Resets the counter so that each layout pass reassigns the dividers from the first one.
        rowLayout.rowsLaidOut = 0;

        int startLeft = 0;
        // The first day starts firstWeekOffset cells from the left; with offset 3 and cellWidth
        // 100 it starts at x = 300.
        for (int i = 0; i < firstWeekOffset; ++i) {
            startLeft += cellWidth;
        }
        int startTop = 0;
        int startRight = startLeft + cellWidth;
        int startBottom = startTop + cellHeight;

        final DateRange<Integer> valid = DateUtils.getDateRange(month.date(), month.valid());
        DateRange<Integer> select = null;
        if (month.select().isSet()) {
            select = DateUtils.getDateRange(month.date(), month.select());
        }

        boolean flagIndexEndOfRow = false, lastFlagIndexEndOfRow;
        // index is the one-based grid position including the leading offset, so a multiple of
        // WEEK_DAYS marks a row's last cell and the previous flag marks a row's first cell; with
        // WEEK_DAYS 7 and offset 3, i = 3 gives index 7 and ends the first row.
        for (int i = 0, index = firstWeekOffset + 1, len = dayViews.length; i < len; ++i, ++index) {
            lastFlagIndexEndOfRow = flagIndexEndOfRow;
            flagIndexEndOfRow = (index % MonthData.WEEK_DAYS) == 0;

            DayCell day;
            if (i < daysInMonth) {
                final boolean isToday = (i == todayIndex);

                // STR_TODAY is a shared static, rewritten from the current language before each
                // use.
                if (!LanguageManager.Companion.getInstance().isChinese()) {
                    MonthData.STR_TODAY = "Today";
                } else {
                    MonthData.STR_TODAY = "今天";
                }

                day = DayCell.obtain(0, i, isToday ? MonthData.STR_TODAY : getFestival(i));
                // days at the start or end of a row are stressed
                day = day.valueStatus(lastFlagIndexEndOfRow || flagIndexEndOfRow ? 6 : 0);
                day = day.descStatus(isToday ? 6 : 0);

                // Status codes: 1 outside the valid range; inside the selection, the start gets 4
                // in single mode and 3 otherwise, the end gets 5, and days between get 2 on all
                // three statuses; other valid days get 0. When start equals end, the start branch
                // wins.
                if (valid.contains(i)) {
                    if (select != null && select.contains(i)) {
                        if (i == select.getStart()) {
                            if (month.singleMode()) {
                                day.status(4).note(month.note().getStartNote());
                            } else {
                                day.status(3).note(month.note().getStartNote());
                            }
                        } else if (i == select.getEnd()) {
                            day.status(5).note(month.note().getEndNote());
                        } else {
                            day.status(2);
                            day.valueStatus(2);
                            day.descStatus(2);
                        }
                    } else {
                        day.status(0);
                    }
                } else {
                    day.status(1).valueStatus(1).descStatus(1);
                }

                // The day is read from the view at click time, so the date follows whatever
                // DayCell was bound last; any exception in the lookup is printed, not thrown.
                dayViews[i].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!(v instanceof DayView)) return;
                        if (MonthView.getDayClickListener(MonthView.this) == null) return;

                        try {
                            DayCell day = ((DayView) v).getValue();
                            Date date = DateUtils.getDateOfDay(MonthView.getMonth(MonthView.this).date(), day.intValue());
                            MonthView.getDayClickListener(MonthView.this).onDayClick(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Slots past the last day get status 1, index -1, empty text and no click
                // listener.
                day = DayCell.obtain(1, -1, "");
                dayViews[i].setOnClickListener(null);
            }

            // DayView.bind recycles the cell that view held before.
            dayViews[i].bind(day, theme);
            dayViews[i].layout(startLeft, startTop, startRight, startBottom);

            // At a row end the divider sits directly under the row, and the next row starts below
            // it, so each row advances by cellHeight plus the divider's height.
            if (flagIndexEndOfRow) {
                // layout the row divider
                startTop = rowLayout.layoutRow(startTop + cellHeight);
                startBottom = startTop + cellHeight;
                startLeft = 0;
            } else {
                startLeft += cellWidth;
            }
            startRight = startLeft + cellWidth;
        }

        // Places one more divider below the last row reached, if any dividers remain unused.
        rowLayout.layoutRow(startTop + cellHeight);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getValue() == null) return;

        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Measured with the parent's specs only to get its natural height, which becomes the
        // height of every cell.
        dayViews[0].measure(widthMeasureSpec, heightMeasureSpec);

        int weekRows = daysInMonth + firstWeekOffset;
        // Ceiling division; with WEEK_DAYS 7, 31 days and offset 5 give 36 slots, which is 5 full
        // rows plus 1 slot, so 6 rows.
        weekRows = (weekRows / MonthData.WEEK_DAYS) + ((weekRows % MonthData.WEEK_DAYS) != 0 ? 1 : 0);
        int height = dayViews[0].getMeasuredHeight() * weekRows;
        height += 0;
        // Total height is rows times the sum of cell height and divider height.
        height += weekRows * dividerHeight;

        setMeasuredDimension(width, height);

        // Integer division, so up to WEEK_DAYS - 1 pixels at the right stay unused.
        cellWidth = width / MonthData.WEEK_DAYS;
        cellHeight = dayViews[0].getMeasuredHeight();
        int cellWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int cellHeightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);

        for (DayView v : dayViews) {
            v.measure(cellWidthSpec, cellHeightSpec);
        }

        for (View v : dividerViews) {
            v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dividerHeight, MeasureSpec.EXACTLY));
        }
    }


    /**
     * Static accessors that let the anonymous click listener read the current listener and month.
     */
    public static OnDayClickListener getDayClickListener(MonthView view) {
        return view.dayClickListener;
    }


    public static MonthData getMonth(MonthView view) {
        return view.month;
    }

    public void setOnDayInMonthClickListener(OnDayClickListener dayClickListener) {
        this.dayClickListener = dayClickListener;
    }


    /**
     * Handle MonthView inner divider layout
     */
    public static class DividerRowLayout {

        public int rowsLaidOut = 0;
        public final View[] dividers;
        public final int dividerWidth, dividerHeight;


        public DividerRowLayout(@NonNull View[] dividers) {
            this.dividers = dividers;
            this.dividerWidth = dividers[0].getMeasuredWidth();
            this.dividerHeight = dividers[0].getMeasuredHeight();
        }


        /**
         * layout a row and return the bottom.
         *
         * @param row_top top of the row in parent.
         * @return bottom of the row in parent.
         */
        public int layoutRow(int row_top) {
            // Once every divider is used, row_top is returned unchanged, so later rows no longer
            // advance by a divider's height.
            if (rowsLaidOut >= dividers.length) return row_top;

            final int left = 0, right = dividers[rowsLaidOut].getMeasuredWidth();
            final int top = row_top, bottom = row_top + dividers[rowsLaidOut].getMeasuredHeight();

            dividers[rowsLaidOut].layout(left, top, right, bottom);
            ++rowsLaidOut;

            return bottom;
        }
    }

}
