// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): a dialog holding
// the date wheels; OK reports the selected day to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {
    private final Activity activity;
    private final DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        this.wheelLayout = new DateWheelLayout(activity);
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    /**
     * The stub shows a plain AlertDialog with Cancel and OK buttons, not the library's bottom
     * dialog with its own header.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (onDatePickedListener != null) {
                        DateEntity v = wheelLayout.getSelectedValue();
                        onDatePickedListener.onDatePicked(v.getYear(), v.getMonth(), v.getDay());
                    }
                })
                .show();
    }
}
