/*
 * Turns the calendar layout into a ready widget. It inflates the layout into itself, fills the
 * week header with the locale's short weekday names, and wires the month list to a vertical layout
 * manager and a CalendarAdapter. Colours reach the adapter only through setColorScheme.
 */
package com.obvinor.lib_common.widget.calendarpicker.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draravo.lib_common.databinding.CommonLayoutCalendarBinding
import java.text.DateFormatSymbols

/**
 * Month calendar (common_layout_calendar): a week-day header over a vertical list of months
 * (bodyView) driven by adapter.
 */
class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * attachToParent is true, so the inflated views become children of this LinearLayout rather
     * than a detached tree.
     */
    private val binding = CommonLayoutCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    val bodyView: RecyclerView = binding.calendarBodyContent
    val adapter = CalendarAdapter()

    init {
        // shortWeekdays is indexed from Calendar.SUNDAY (1) to SATURDAY (7) and leaves element 0
        // empty. The filter drops that element and keeps seven names starting on Sunday, the same
        // start DateUtils.getFirstWeekOffset counts from.
        val weekdays = DateFormatSymbols.getInstance().shortWeekdays.filter { it.isNotEmpty() }
        binding.calendarBodyWeek.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, weekdays)
        bodyView.layoutManager = LinearLayoutManager(context)
        bodyView.adapter = adapter
    }

    /**
     * The scheme is handed over before refresh is called, so that refresh runs with the new
     * colours.
     */
    fun setColorScheme(colorScheme: ColorScheme) {
        adapter.setColorScheme(colorScheme)
        adapter.refresh()
    }
}
