/*
 * Edits one progress step of a task (a remark, an ongoing switch and two date-time labels) and
 * turns it into an OrderTaskFormDataEntity when the host calls buildFormData. setCurrentTask has
 * to run before initView. initView first fills the remark and estimated start from the task's
 * matching form entry, then binds the listeners. Clicking a label records which label is being
 * picked and opens a DatimePicker, and the chosen value comes back through onDateTimePicked as
 * yyyy-MM-dd HH:mm text. The switch flips ongoing, and refreshTimeLabels then relabels the shared
 * estimated label as start or finish and shows or hides the actual-start label.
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
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentFreshWaterPrepareWaterBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.util.Calendar
import app.chat2.LanguageManager
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import app.util.DateFormatter

class OrderFreshWaterPrepareWaterFragment :
    BaseFragment<OrderFragmentFreshWaterPrepareWaterBinding>() {

    /**
     * Only restoreFromTask reads this, so setting it after initView shows nothing until
     * restoreFromTask runs again.
     */
    private var currentTask: OrderCurrentTaskEntity? = null
    /**
     * Decides what the shared estimated label means: finish time when true, start time when false.
     * It also picks the status and the fields that buildFormData sends.
     */
    var ongoing = false
    /**
     * Each of these two holds display-format text for one meaning of the shared estimated label,
     * so toggling the switch can swap the shown value without losing the other one.
     */
    var estStartTime = ""
    var estFinishTime = ""
    private var remarkFocusListener: ((Boolean) -> Unit)? = null
    /**
     * At most one of these two flags is true. Each click handler sets its own flag and clears the
     * other, and onDateTimePicked clears it after use, so a picked value lands only in the label
     * that opened the picker.
     */
    private var pickingEstimatedStart = false
    private var pickingActualStart = false

    fun setRemarkFocusListener(listener: (Boolean) -> Unit) { remarkFocusListener = listener }
    fun setCurrentTask(task: OrderCurrentTaskEntity?) { currentTask = task }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = OrderFragmentFreshWaterPrepareWaterBinding.inflate(layoutInflater)

    override fun initView() {
        restoreFromTask()
        bindListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindListeners() {
        binding.etRemark.setOnTouchListener { v, event -> onRemarkTouch(v, event) }
        binding.msgSw.setOnCheckedChangeListener { button, checked -> onOngoingToggled(button, checked) }
        binding.labelEstimatedTime.setLabelClickListener { onEstimatedTimeClick(it) }
        binding.labelTime.setLabelClickListener { onActualTimeClick(it) }
    }

    fun showDateTimePicker() {
        // Returns silently when the fragment has no Activity, since the picker is built on one.
        val act = activity ?: return
        DatimePicker(act).apply {
            val wheel = wheelLayout
            val nowCalendar = Calendar.getInstance()
            val nowYear = nowCalendar.get(Calendar.YEAR)
            // The range keeps the current time of day and runs from January 1 fifty years back to
            // December 31 fifty years ahead; with current year N that is N-50 to N+50.
            val start = DatimeEntity.now().apply {
                setDate(DateEntity.target(nowYear - 50, 1, 1))
            }
            val end = DatimeEntity.now().apply {
                setDate(DateEntity.target(nowYear + 50, 12, 31))
            }
            wheel.setRange(start, end)
            wheel.setDefaultValue(DatimeEntity.now())
            wheel.setCurtainEnabled(false)
            setOnDatimePickedListener { year, month, day, hour, minute, second ->
                onDateTimePicked(year, month, day, hour, minute, second)
            }
            show()
        }
    }

    fun restoreFromTask() {
        val task = currentTask ?: return
        // Every entry with this key is applied in order, so with duplicates the last one wins;
        // entries with other keys are ignored.
        task.progressFormList?.forEach { item ->
            if (item.formKey == "freshWaterSupplyWaitWaterFormKey") {
                binding.etRemark.setText(item.formData?.remarks)
                estStartTime = DateFormatter.fromUtcIsoString(item.formData?.estStartTime, "yyyy-MM-dd HH:mm")
                // Empty text and -- are kept off the label, but estStartTime still holds them, and
                // refreshTimeLabels filters them out again.
                if (estStartTime.isNotEmpty() && estStartTime != "--") {
                    binding.labelEstimatedTime.setValue(estStartTime)
                }
            }
        }
    }

    fun buildFormData(): OrderTaskFormDataEntity? {
        var status: String
        var actualStart: String? = null
        var estimatedFinish: String? = null
        var estimatedStart: String? = null
        // Ongoing requires an actual start time and sends estimated finish plus actual start;
        // otherwise only an estimated start is sent. Fields that are not set stay null.
        if (ongoing) {
            if (binding.labelTime.value.isEmpty()) {
                ToastUtils.showShort(getString(R.string.order_text_please_select_actual_start_time))
                return null
            }
            // The status text follows the app language reported by LanguageManager, not a string
            // resource.
            status = if (LanguageManager.getInstance().isChinese()) "\u8fdb\u884c\u4e2d" else "Ongoing"
            estimatedFinish =
                if (binding.labelEstimatedTime.value.isNotEmpty())
                    DateFormatter.toUtcIsoString(binding.labelEstimatedTime.value, "yyyy-MM-dd HH:mm") else null
            actualStart =
                if (binding.labelTime.value.isNotEmpty())
                    DateFormatter.toUtcIsoString(binding.labelTime.value, "yyyy-MM-dd HH:mm") else null
        } else {
            status = if (LanguageManager.getInstance().isChinese()) "\u672a\u5f00\u59cb" else "Not Start"
            estimatedStart =
                if (binding.labelEstimatedTime.value.isNotEmpty())
                    DateFormatter.toUtcIsoString(binding.labelEstimatedTime.value, "yyyy-MM-dd HH:mm") else null
        }
        val remarks = binding.etRemark.text.toString()
        return OrderTaskFormDataEntity(
            remarks = remarks,
            actualStartTime = actualStart,
            tasksStatus = status,
            estCompletedTime = estimatedFinish,
            estStartTime = estimatedStart,
        )
    }

    private fun onOngoingToggled(button: CompoundButton, checked: Boolean) {
        ongoing = checked
        refreshTimeLabels()
    }

    private fun onEstimatedTimeClick(view: View) {
        pickingEstimatedStart = true
        pickingActualStart = false
        showDateTimePicker()
    }

    private fun onActualTimeClick(view: View) {
        pickingActualStart = true
        pickingEstimatedStart = false
        showDateTimePicker()
    }

    /**
     * Every touch on the remark reports true, and ACTION_UP then also reports false, so a tap ends
     * with a true-false pair. Returning false lets the EditText still handle the touch itself.
     */
    private fun onRemarkTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.et_remark) {
            remarkFocusListener?.invoke(true)
            if (event.action == MotionEvent.ACTION_UP) remarkFocusListener?.invoke(false)
        }
        return false
    }

    private fun onDateTimePicked(
        year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int
    ) {
        // Each field below 10 gets a leading zero, e.g. month 3 becomes 03 and minute 45 stays 45.
        // The seconds string is built but left out of the result.
        var monthStr = ""
        if (month < 10) monthStr = "0"
        monthStr += month
        var dayStr = ""
        if (day < 10) dayStr = "0"
        dayStr += day
        var hourStr = ""
        if (hour < 10) hourStr = "0"
        hourStr += hour
        var minuteStr = ""
        if (minute < 10) minuteStr = "0"
        minuteStr += minute
        var secondStr = ""
        if (second < 10) secondStr = "0"
        secondStr += second
        // Seconds are not part of the displayed value
        val dateTime = "$year-$monthStr-$dayStr $hourStr:$minuteStr"
        // The picked value goes to estFinishTime or estStartTime according to ongoing, which
        // matches what refreshTimeLabels will show for that state.
        if (pickingEstimatedStart) {
            if (ongoing) estFinishTime = dateTime else estStartTime = dateTime
            binding.labelEstimatedTime.setValue(dateTime)
            pickingEstimatedStart = false
        }
        if (pickingActualStart) {
            binding.labelTime.setValue(dateTime)
            pickingActualStart = false
        }
    }

    /**
     * A stored value that is empty or -- clears the label, so text from the previous state does
     * not remain after a toggle.
     */
    fun refreshTimeLabels() {
        if (ongoing) {
            binding.labelEstimatedTime.setLabel(getString(R.string.order_text_estimated_finish_time))
            binding.labelTime.visibility = View.VISIBLE
            if (estFinishTime.isNotEmpty() && estFinishTime != "--") {
                binding.labelEstimatedTime.setValue(estFinishTime)
            } else {
                binding.labelEstimatedTime.setValue("")
            }
        } else {
            binding.labelEstimatedTime.setLabel(getString(R.string.order_text_estimated_start_time))
            binding.labelTime.visibility = View.GONE
            if (estStartTime.isNotEmpty() && estStartTime != "--") {
                binding.labelEstimatedTime.setValue(estStartTime)
            } else {
                binding.labelEstimatedTime.setValue("")
            }
        }
    }
}
