package com.obvinor.lib_common.widget.calendarpicker.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Calendar day view.
 */
public final class DayView extends LinearLayout {

    public TextView descView;

    public TextView valueView;

    public DayCell value;  // may be {@code null}.


    public DayView(@NonNull Context context) {
        super(context);
        initViews(context);
    }


    public DayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    public DayView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }


    /**
     * Builds a vertical stack with the value text on top and the description below, both centered
     * and full width.
     */
    public final void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 3dp converted to pixels and truncated; at density 2.75 this gives 8 px of top and bottom
        // padding.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);

        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setTextSize(15);
        addView(valueView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        descView.setTextSize(12);
        addView(descView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * update day view block style.
     */
    public final void applyStatus(final DayCell day, final ColorScheme theme) {
        // Only statuses 0 to 6 change the view. For 0 and 6 the text colors set earlier by
        // applyTextColor are kept. Statuses 1, 2 and 3 to 5 overwrite the valueView color.
        // Statuses 3 to 5 enable the cell as well.
        switch (day.status()) {
            case 0: // normal
            case 6: // stress
                setBackgroundColor(theme.dayNormalBackgroundColor());
                setEnabled(true);
                break;

            case 1: // invalid
                valueView.setTextColor(theme.dayInvalidTextColor());
                setBackgroundColor(theme.dayInvalidBackgroundColor());
                setEnabled(false);
                break;

            case 2: // inside the selected range
                setBackgroundColor(theme.daySelectRangeBackgroundColor());
                valueView.setTextColor(theme.dayNormalTextColor());
                setEnabled(true);
                break;

            case 3: // selection start
            case 4: // single selection
            case 5: // selection end
                valueView.setTextColor(theme.daySelectTextColor());
                descView.setTextColor(theme.daySelectTextColor());
                descView.setText(day.note());
                setBackgroundColor(theme.daySelectBackgroundColor());
                setEnabled(true);
                break;

            default:
                break;

        }
    }


    /*
     * Update the day text(valueView/descView) color
     */
    public final void applyTextColor(TextView view, int status, final ColorScheme theme) {
        // The status here is the per-text valueStatus or descStatus, not the cell status. Status 2
        // also paints the whole cell background.
        switch (status) {

            case 1: // invalid
                view.setTextColor(theme.dayInvalidTextColor());
                break;

            case 0: // normal
                view.setTextColor(theme.dayNormalTextColor());
                break;

            case 6: // stress
                view.setTextColor(theme.dayStressTextColor());
                break;

            case 2: // inside the selected range
                setBackgroundColor(theme.daySelectRangeBackgroundColor());
                view.setTextColor(theme.dayNormalTextColor());
                break;

            case 3: // selection start
            case 4: // single selection
            case 5: // selection end
                view.setTextColor(theme.daySelectTextColor());
                break;

            default:
                break;
        }
    }


    /**
     * bind day to view.
     *
     * @param day   day value.
     * @param theme the theme.
     */
    public void bind(DayCell day, final ColorScheme theme) {
        // The previously bound cell is recycled before it is replaced, so it must not be used
        // after rebinding. Nothing is recycled on the first bind.
        if (getValue() != null)
            getValue().recycle();

        this.value = day;

        valueView.setText(day.value());
        applyTextColor(valueView, day.valueStatus(), theme);

        descView.setText(day.desc());
        applyTextColor(descView, day.descStatus(), theme);

        // Runs after the per-text colors so that its colors win for the statuses that set them.
        applyStatus(day, theme);
    }


    /**
     * @return bound day value.
     */
    public DayCell getValue() {
        return value;
    }
}
