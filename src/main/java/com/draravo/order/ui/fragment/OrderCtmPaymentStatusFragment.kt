/*
 * A fragment records whether payment was received and, if so, when. The switch keeps the received
 * flag and shows or hides the time label. Clicking that label opens a date-time picker limited to
 * fifty years on either side of the current year, and the picked moment is written to the label as
 * "yyyy-MM-dd HH:mm". buildTaskEntity requires a time when payment is received, converts any
 * non-empty time to a UTC ISO string, and packs it with the remark and a localized status text. A
 * focus callback reports touches on the remark field.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentCtmPaymentStatusBinding
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import app.util.DateFormatter
import java.util.Calendar

class OrderCtmPaymentStatusFragment : BaseFragment<OrderFragmentCtmPaymentStatusBinding>() {
    private var focusListener: ((Boolean) -> Unit)? = null
    /**
     * Changed only by the switch and false until the switch changes. It decides both whether a
     * time is required and which status string is sent.
     */
    private var received: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): OrderFragmentCtmPaymentStatusBinding = OrderFragmentCtmPaymentStatusBinding.inflate(layoutInflater)

    override fun initView() {
        bindListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        binding.apply {
            etRemark.setOnTouchListener(::onRemarkTouch)
            msgSw.setOnCheckedChangeListener(::onReceivedChanged)
            labelTime.setLabelClickListener(::onLabelTimeClick)
        }
    }

    // Tells the listener the remark field is being edited; releasing the touch reports it again as false.
    private fun onRemarkTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.et_remark) {
            focusListener?.invoke(true)
            if (event.action == MotionEvent.ACTION_UP) focusListener?.invoke(false)
        }
        // Returning false leaves the touch unconsumed, so the remark EditText still gains focus
        // normally.
        return false
    }

    private fun onReceivedChanged(
        button: CompoundButton,
        isChecked: Boolean
    ) {
        received = isChecked
        if (isChecked) {
            binding.labelTime.visibility = View.VISIBLE
        } else {
            // Hiding the label does not clear its value, so a time picked earlier is still
            // converted by buildTaskEntity even when payment is not received.
            binding.labelTime.visibility = View.GONE
        }
    }

    private fun onLabelTimeClick(view: View) {
        showDatePicker()
    }

    fun setFocusListener(listener: (Boolean) -> Unit) {
        focusListener = listener
    }

    fun buildTaskEntity(): OrderTaskFormDataEntity? {
        // A missing time only blocks the entity when payment is received; in that case a toast is
        // shown and null is returned.
        if (received && binding.labelTime.value.isEmpty()) {
            ToastUtils.showShort(getString(R.string.order_text_please_select_sending_ship))
            return null
        }

        val time = if (binding.labelTime.value.isNotEmpty())
            // The pattern matches the string built in onDatimePicked. An empty label gives a null
            // moneyTime.
            DateFormatter.toUtcIsoString(binding.labelTime.value, "yyyy-MM-dd HH:mm") else null

        return OrderTaskFormDataEntity(
            remarks = binding.etRemark.text.toString(),
            stateMoney = if (received) getString(R.string.order_text_received)
            else getString(R.string.order_text_not_received),
            moneyTime = time
        )
    }

    private fun onDatimePicked(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        second: Int
    ) {
        // Values below 10 get a leading zero, so month 3, day 7, hour 9 and minute 5 become "03",
        // "07", "09" and "05".
        val monthStr = if (month >= 10) "$month" else "0$month"
        val dayStr = if (day >= 10) "$day" else "0$day"
        val hourStr = if (hour >= 10) "$hour" else "0$hour"
        val minuteStr = if (minute >= 10) "$minute" else "0$minute"
        val secondStr = if (second >= 10) "$second" else "0$second"
        // The label shows the time without seconds.
        val value = "$year-$monthStr-$dayStr $hourStr:$minuteStr"
        DateFormatter.toUtcIsoString(value, "yyyy-MM-dd HH:mm")
        // With the example values the label ends with "-03-07 09:05", which is the form
        // buildTaskEntity parses.
        binding.labelTime.setValue(value)
    }

    private fun showDatePicker() {
        // If the fragment is not attached to an activity, no picker is shown.
        val activity = this.activity ?: return
        val picker = DatimePicker(activity)
        val wheelLayout = picker.getWheelLayout()
        val calendar = Calendar.getInstance()
        val startDate = DatimeEntity.now()
        // The range runs from January 1 of the current year minus 50 to December 31 of the current
        // year plus 50. The time-of-day part of each bound comes from now().
        startDate.setDate(DateEntity.target(calendar.get(Calendar.YEAR) - 50, 1, 1))
        val endDate = DatimeEntity.now()
        endDate.setDate(DateEntity.target(calendar.get(Calendar.YEAR) + 50, 12, 31))
        wheelLayout.setRange(startDate, endDate)
        // The picker opens on the current moment, and each pick overwrites the label through
        // onDatimePicked.
        wheelLayout.setDefaultValue(DatimeEntity.now())
        wheelLayout.setCurtainEnabled(false)
        picker.setOnDatimePickedListener(::onDatimePicked)
        picker.show()
    }
}
