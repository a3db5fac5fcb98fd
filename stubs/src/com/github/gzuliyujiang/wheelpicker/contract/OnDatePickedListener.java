// Stand-in for AndroidPicker (com.github.gzuliyujiang, served by JitPack only): the date-picked callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
