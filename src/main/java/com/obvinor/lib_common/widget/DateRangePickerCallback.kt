/*
 * Writes a selected date range into two shared Ref holders so the caller can read the start and
 * end afterwards, and ignores single-date selections.
 */
package com.obvinor.lib_common.widget

import com.obvinor.lib_common.widget.calendarpicker.core.DatePickerCallback
import java.util.Date
import kotlin.jvm.internal.Ref

class DateRangePickerCallback(
    private val startRef: Ref.ObjectRef<Date>,
    private val endRef: Ref.ObjectRef<Date>
) : DatePickerCallback {
    override fun onDateSelected(date: Date) {

    }

    override fun onDateRangeSelected(startDate: Date, endDate: Date) {
        startRef.element = startDate
        endRef.element = endDate
    }

}
