// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): the date and time
// wheels; here it keeps the range and the selected moment and shows the selection as text.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final TextView selectedView;
    private DatimeEntity startValue;
    private DatimeEntity endValue;
    private DatimeEntity selected = DatimeEntity.now();

    public DatimeWheelLayout(Context context) {
        super(context);
        selectedView = new TextView(context);
        addView(selectedView);
        showSelected();
    }

    /**
     * Stores the bounds only; AndroidPicker also rebuilds its date and time wheels from them.
     */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public void setDefaultValue(DatimeEntity value) {
        selected = value;
        showSelected();
    }

    public DatimeEntity getSelectedValue() { return selected; }
    public DatimeEntity getStartValue() { return startValue; }
    public DatimeEntity getEndValue() { return endValue; }

    /**
     * Does nothing here; AndroidPicker applies it to the wheels.
     */
    public void setCurtainEnabled(boolean enabled) {
    }

    private void showSelected() {
        selectedView.setText(String.format(java.util.Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
                selected.getDate().getYear(), selected.getDate().getMonth(), selected.getDate().getDay(),
                selected.getHour(), selected.getMinute(), selected.getSecond()));
    }
}
