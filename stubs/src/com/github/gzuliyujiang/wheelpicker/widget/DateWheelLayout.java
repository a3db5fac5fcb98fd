// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): the year/month/day
// wheels; here it keeps the range and the selected day and shows the selection as text.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateEntity selected = DateEntity.today();

    public DateWheelLayout(Context context) {
        super(context);
        yearWheelView = new WheelView(context);
        monthWheelView = new WheelView(context);
        dayWheelView = new WheelView(context);
        addView(yearWheelView);
        addView(monthWheelView);
        addView(dayWheelView);
        showSelected();
    }

    /**
     * Stores the bounds only; AndroidPicker also rebuilds the year, month and day wheels from
     * them.
     */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public void setDefaultValue(DateEntity value) {
        selected = value;
        showSelected();
    }

    public DateEntity getSelectedValue() { return selected; }
    public DateEntity getStartValue() { return startValue; }
    public DateEntity getEndValue() { return endValue; }

    /**
     * This and the two curtain setters below do nothing here; AndroidPicker draws the curtain
     * behind the selected row.
     */
    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurtainColor(int color) {
    }

    public void setCurtainRadius(float radius) {
    }

    public WheelView getYearWheelView() { return yearWheelView; }
    public WheelView getMonthWheelView() { return monthWheelView; }
    public WheelView getDayWheelView() { return dayWheelView; }

    private void showSelected() {
        yearWheelView.setText(String.valueOf(selected.getYear()));
        monthWheelView.setText(String.valueOf(selected.getMonth()));
        dayWheelView.setText(String.valueOf(selected.getDay()));
    }
}
