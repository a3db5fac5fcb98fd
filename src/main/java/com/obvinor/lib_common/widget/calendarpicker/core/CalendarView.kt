package com.obvinor.lib_common.widget.calendarpicker.core

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormatSymbols

/**
 * Month calendar: a week-day header over a vertical list of months (bodyView) driven by adapter.
 */
class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val bodyView = RecyclerView(context)
    val adapter = CalendarAdapter()

    init {
        orientation = VERTICAL
        val header = LinearLayout(context)
        val weekdays = DateFormatSymbols.getInstance().shortWeekdays
        for (day in 1..MonthData.WEEK_DAYS) {
            header.addView(TextView(context).apply {
                text = weekdays[day]
                gravity = Gravity.CENTER
            }, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(header, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        bodyView.layoutManager = LinearLayoutManager(context)
        bodyView.adapter = adapter
        addView(bodyView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun setColorScheme(colorScheme: ColorScheme) {
        adapter.setColorScheme(colorScheme)
        adapter.refresh()
    }
}
