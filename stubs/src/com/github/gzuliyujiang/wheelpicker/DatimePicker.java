// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): a dialog holding
// the date and time wheels; OK reports the selected moment to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker {
    private final Activity activity;
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener onDatimePickedListener;

    public DatimePicker(Activity activity) {
        this.activity = activity;
        this.wheelLayout = new DatimeWheelLayout(activity);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.onDatimePickedListener = listener;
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
                    if (onDatimePickedListener != null) {
                        DatimeEntity v = wheelLayout.getSelectedValue();
                        onDatimePickedListener.onDatimePicked(v.getDate().getYear(), v.getDate().getMonth(), v.getDate().getDay(),
                                v.getHour(), v.getMinute(), v.getSecond());
                    }
                })
                .show();
    }
}
