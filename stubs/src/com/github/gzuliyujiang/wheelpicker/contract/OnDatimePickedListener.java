// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): the date-and-time-picked callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
