// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): one wheel of a picker.
// It shows the current item as text; no scrolling.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends TextView here and shows one item as text; AndroidPicker's WheelView is a custom View
 * that scrolls through its items.
 */
public class WheelView extends TextView {
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private int selectedTextColor;
    private float selectedTextSize;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the library uses it to round the curtain's corners.
     */
    public void setCurtainCorner(int corner) {
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        showCurrent();
    }

    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) currentPosition = index;
        showCurrent();
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        setTextColor(color);
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float px) {
        selectedTextSize = px;
        setTextSize(px);
    }

    public void setSelectedTextBold(boolean bold) {
        setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void setTextSize(float px) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    private void showCurrent() {
        setText(currentPosition < data.size() ? String.valueOf(data.get(currentPosition)) : "");
    }
}
