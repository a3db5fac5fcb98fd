/*
 * Lists one row per month between two dates and keeps the picked range itself. Each row's
 * MonthView gets a MonthData built from the month, the allowed span and the picked days. Day taps
 * come back to onDayClick, which updates the range, redraws every month and reports the new start
 * and end. The chained setters change state only; setDateRange and the others do not notify the
 * list, so refresh must follow them.
 */
package com.obvinor.lib_common.widget.calendarpicker.core

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One row per month (title + MonthView). Holds the selectable range and the picked range; in range
 * mode the first tap starts a range and the second ends it, and each tap is reported as (start, end).
 */
class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.MonthHolder>() {
    /**
     * One Date per row, each one calendar month after the one before. getData returns this live
     * list, not a copy.
     */
    private val data = ArrayList<Date>()
    private var colorScheme = ColorScheme()
    private var singleSelect = true
    private var pastDisabled = false
    private var selectable = DateRange<Date>(null, null)
    /**
     * The picked days. end stays null while a range is open, that is, until a second tap closes
     * it.
     */
    private var selected = DateRange<Date>(null, null)
    private var note = MonthData.Note("", "")
    private var selectedListener: ((Date?, Date?) -> Unit)? = null

    class MonthHolder(val titleView: TextView, val monthView: MonthView, root: LinearLayout) :
        RecyclerView.ViewHolder(root)

    fun getData(): MutableList<Date> = data

    fun setColorScheme(colorScheme: ColorScheme) {
        this.colorScheme = colorScheme
    }

    fun setOnCalendarSelectedListener(listener: (start: Date?, end: Date?) -> Unit) {
        selectedListener = listener
    }

    fun setSingleSelect(single: Boolean) = apply { singleSelect = single }

    fun setPastDisabled(disabled: Boolean) = apply { pastDisabled = disabled }

    /** Shows every month from the month of start to the month of end. */
    fun setDateRange(start: Date, end: Date) = apply {
        data.clear()
        val month = Calendar.getInstance().apply { time = DateUtils.getDateOfDay(start, 0) }
        val last = DateUtils.getDateOfDay(end, 0)
        // The loop stops at the first date after end, so an end before start leaves no rows.
        while (!month.time.after(last)) {
            data.add(month.time)
            // Each step adds one calendar month to the previous date.
            month.add(Calendar.MONTH, 1)
        }
    }

    fun setRangeLabels(startNote: String, endNote: String) = apply { note = MonthData.Note(startNote, endNote) }

    fun setSelectableRange(start: Date, end: Date) = apply { selectable = DateRange(start, end) }

    fun setSelectedRange(start: Date?, end: Date?) {
        selected = DateRange(start, end)
    }

    /** Index of the month holding the date, -1 when it is not shown. */
    fun getPositionOfDate(date: Date): Int {
        val target = DateUtils.getDateOfDay(date, 0)
        // Both sides go through the same getDateOfDay(…, 0) step, so the match is made on those
        // results.
        return data.indexOfFirst { DateUtils.getDateOfDay(it, 0) == target }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Rebinds every month, because a new pick can change days in any of them.
        notifyDataSetChanged()
    }

    private fun validRange(): DateRange<Date> {
        val today = Calendar.getInstance().let { DateUtils.getDateOfDay(it.time, it.get(Calendar.DAY_OF_MONTH) - 1) }
        // With no selectable start set, the first shown month is used, then today. With no
        // selectable end, the latest Date is used, so there is no upper limit.
        val start = selectable.start ?: data.firstOrNull() ?: today
        val end = selectable.end ?: Date(Long.MAX_VALUE)
        // With pastDisabled set, a start before today is raised to today.
        return DateRange(if (pastDisabled && start.before(today)) today else start, end)
    }

    private fun onDayClick(date: Date) {
        val start = selected.start
        // A tap starts a new range in single mode, when nothing is picked, when a range is already
        // closed, or when the day is before the start; otherwise it closes the open range. For
        // example, with the 5th open, tapping the 3rd gives (3rd, null) and tapping the 9th gives
        // (5th, 9th). Tapping the 5th again gives (5th, 5th).
        selected = if (singleSelect || start == null || selected.end != null || date.before(start)) {
            DateRange(date, null)
        } else {
            DateRange(start, date)
        }
        // The rows are redrawn before the listener hears the new range.
        refresh()
        selectedListener?.invoke(selected.start, selected.end)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // 10dp turned into pixels, for example 30px at density 3.
        val padding = (10 * context.resources.displayMetrics.density).toInt()
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
        }
        val monthView = MonthView(context)
        root.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(monthView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return MonthHolder(title, monthView, root)
    }

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        val month = data[position]
        holder.titleView.text = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(month)
        holder.titleView.setBackgroundColor(colorScheme.monthTitleBackgroundColor())
        holder.titleView.setTextColor(colorScheme.monthTitleTextColor())
        val start = selected.start
        // An open range is drawn as the single day (start, start), and with nothing picked both
        // ends are null.
        val select = DateRange(start, selected.end ?: start)
        // validRange is worked out again on every bind, so the allowed start follows the current
        // day and any setter changes.
        holder.monthView.bind(MonthData.obtain(month, validRange(), select, singleSelect, note, null), colorScheme)
        // The click listener is set again on each bind because the holder is reused for other
        // months.
        holder.monthView.setOnDayInMonthClickListener { onDayClick(it) }
    }

    override fun getItemCount(): Int = data.size
}
