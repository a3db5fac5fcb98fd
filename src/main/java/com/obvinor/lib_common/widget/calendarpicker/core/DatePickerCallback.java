package com.obvinor.lib_common.widget.calendarpicker.core;

import java.util.Date;

/**
 * Told the picked day (single mode) or the picked range (range mode).
 */
public interface DatePickerCallback {
    void onDateSelected(Date date);

    void onDateRangeSelected(Date startDate, Date endDate);
}
