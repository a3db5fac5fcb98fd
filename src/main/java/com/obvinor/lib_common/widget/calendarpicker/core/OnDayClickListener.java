/*
 * Single-method callback that receives a day's Date from the calendar.
 */
package com.obvinor.lib_common.widget.calendarpicker.core;

import java.util.Date;

public interface OnDayClickListener {
    void onDayClick(Date date);
}
