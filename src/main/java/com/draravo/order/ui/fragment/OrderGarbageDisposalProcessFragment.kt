/*
 * Form for the garbage-disposal processing step, with a switch that picks between two modes. With
 * the switch off the user enters an estimated start time. With it on the user enters an actual
 * start time and an estimated finish time. Tapping a time label opens one shared date-time picker,
 * and the pending flags carry which label asked for it into the pick callback. buildFormData reads
 * the label texts back and converts them to UTC ISO strings. Pre-filling reads currentTask, so
 * setCurrentTask has to run before initView, or refreshTaskState has to be called again
 * afterwards.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentGarbageDisposalProcessBinding
import java.util.Calendar
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import app.util.DateFormatter

class OrderGarbageDisposalProcessFragment : BaseFragment<OrderFragmentGarbageDisposalProcessBinding>() {

    private var remarkFocusListener: ((Boolean) -> Unit)? = null

    /**
     * The pending flags record which label opened the picker; the pick listener reads them and
     * clears them to route the picked value.
     */
    private var estFinishPending = false
    private var actualStartPending = false
    private var estStartPending = false
    /**
     * Kept equal to the msgSw switch; buildFormData uses it to choose which times and which status
     * text are sent.
     */
    private var actualStartEnabled = false
    /**
     * Only refreshTaskState reads this, so a task set after initView has no visible effect until
     * that method is called again.
     */
    private var currentTask: OrderCurrentTaskEntity? = null

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = OrderFragmentGarbageDisposalProcessBinding.inflate(layoutInflater)

    override fun initView() {
        // Runs before the listeners are attached, so the label values set here fire no handler
        // that setupListeners installs.
        refreshTaskState()
        setupListeners()

    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        // Remark focus + touch
        binding.etRemark.setOnTouchListener { v, event ->
            if (v.id == R.id.et_remark) {
                // Every touch event, moves included, reports true, and ACTION_UP then also reports
                // false, so the host sees true on press and false on release.
                remarkFocusListener?.invoke(true)
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    remarkFocusListener?.invoke(false)
                }
            }
            // Returning false leaves the touch unconsumed, so the EditText still gains focus and
            // places the cursor as usual.
            false
        }

        // actual start toggle
        binding.msgSw.setOnCheckedChangeListener { _, isChecked ->
            actualStartEnabled = isChecked
            // Shows the labels for the active mode, which are the same fields buildFormData reads
            // in that mode.
            if (isChecked) {
                binding.labelActualStartTime.visibility = View.VISIBLE
                binding.labelEstFinishTime.visibility = View.VISIBLE
                binding.labelEstStartTime.visibility = View.GONE
            } else {
                binding.labelActualStartTime.visibility = View.GONE
                binding.labelEstFinishTime.visibility = View.GONE
                binding.labelEstStartTime.visibility = View.VISIBLE
            }
        }

        // est finish picker
        binding.labelEstFinishTime.setLabelClickListener {
            // All other flags are cleared so the pick writes only the estimated finish label.
            estFinishPending = true
            actualStartPending = false
            estStartPending = false
            showDatimePicker()
        }

        // actual start picker
        binding.labelActualStartTime.setLabelClickListener {
            // Clearing estFinishPending is enough here, because the actual-start and
            // estimated-start flags lead to the same branch, which writes both labels.
            actualStartPending = true
            estFinishPending = false
            showDatimePicker()
        }

        // est start picker
        binding.labelEstStartTime.setLabelClickListener {
            estStartPending = true
            estFinishPending = false
            showDatimePicker()
        }

        // remark count
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 2000, e.g. 15 characters gives "15/2000".
                binding.tvRemarkCount.text = "${s?.length}/2000"
            }
        })
    }

    fun showDatimePicker() {
        val activity = activity ?: return
        val picker = DatimePicker(activity)
        val wheelLayout = picker.wheelLayout
        // The picker range spans from January 1 fifty years before the current year to December 31
        // fifty years after it, and it opens at the current moment.
        val horizontalCenterYear = Calendar.getInstance()

        wheelLayout.setRange(
            DatimeEntity.now().apply {
                setDate(DateEntity.target(horizontalCenterYear[Calendar.YEAR] - 50, 1, 1))
            },
            DatimeEntity.now().apply {
                setDate(DateEntity.target(horizontalCenterYear[Calendar.YEAR] + 50, 12, 31))
            }
        )
        wheelLayout.setDefaultValue(DatimeEntity.now())
        wheelLayout.setCurtainEnabled(false)

        // Month, day, hour and minute are zero-padded and seconds are dropped, so month 3 becomes
        // "03" and minute 5 becomes "05". This gives the "yyyy-MM-dd HH:mm" text that
        // buildFormData parses.
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            val datetime = "$year-${if (month >= 10) "" else "0"}$month-${if (day >= 10) "" else "0"}$day " +
                "${if (hour >= 10) "" else "0"}$hour:${if (minute >= 10) "" else "0"}$minute"

            if (estFinishPending) {
                estFinishPending = false
                binding.labelEstFinishTime.setValue(datetime)
            }
            // 实际开始时间与预计开始时间同步填写
            if (actualStartPending || estStartPending) {
                actualStartPending = false
                estStartPending = false
                binding.labelActualStartTime.setValue(datetime)
                binding.labelEstStartTime.setValue(datetime)
            }
        }
        picker.show()
    }

    /**
     * 构建表单数据：
     * 开关开启时取实际开始时间和预计完成时间，未选择实际开始时间则提示并返回 null；
     * 开关关闭时取预计开始时间。
     */
    fun buildFormData(): OrderTaskFormDataEntity? {
        val estFinishTime: String?
        val actualStartTime: String?
        val estimateStartTime: String?
        val processStatus: String
        if (actualStartEnabled) {
            if (binding.labelActualStartTime.value.isEmpty()) {
                ToastUtils.showShort(getString(R.string.order_text_please_select_actual_start_time))
                return null
            }
            processStatus = getString(R.string.order_text_ongoing)
            estFinishTime = if (binding.labelEstFinishTime.value.isNotEmpty()) {
                // Label text in "yyyy-MM-dd HH:mm" form is converted to a UTC ISO string, and an
                // empty label is sent as null.
                DateFormatter.toUtcIsoString(binding.labelEstFinishTime.value, "yyyy-MM-dd HH:mm")
            } else null
            actualStartTime = if (binding.labelActualStartTime.value.isNotEmpty()) {
                DateFormatter.toUtcIsoString(binding.labelActualStartTime.value, "yyyy-MM-dd HH:mm")
            } else null
            estimateStartTime = null
        } else {
            processStatus = getString(R.string.order_text_not_start)
            estimateStartTime = if (binding.labelEstStartTime.value.isNotEmpty()) {
                DateFormatter.toUtcIsoString(binding.labelEstStartTime.value, "yyyy-MM-dd HH:mm")
            } else null
            estFinishTime = null
            actualStartTime = null
        }
        val remark = binding.etRemark.text.toString()
        // The constructor is positional: the remark is the 3rd argument, the status the 6th, the
        // actual start the 11th, the estimated finish the 13th and the estimated start the 15th,
        // and every other argument is null.
        return OrderTaskFormDataEntity(
            null, null, remark, null, null, processStatus, null, null, null, null,
            actualStartTime, null, estFinishTime, null, estimateStartTime
        )
    }

    fun isActualStartEnabled(): Boolean = actualStartEnabled

    /**
     * The listener receives true when the remark field is touched and false when the finger lifts.
     */
    fun setRemarkFocusListener(listener: (Boolean) -> Unit) {
        this.remarkFocusListener = listener
    }

    fun setCurrentTask(task: OrderCurrentTaskEntity?) {
        currentTask = task
    }

    /**
     * For each progress form whose key matches, the form's estStartTime is converted from UTC ISO
     * to display form and copied into both start labels. A later matching form overwrites an
     * earlier one.
     */
    fun refreshTaskState() {
        val task = currentTask
        if (task != null) {
            // 过滤并读取：providerOfferService estimateStartTime
            task.progressFormList?.forEach { form ->
                if (form.formKey == "providerOfferServiceFormKey" || form.formKey == "providerOfferServiceFormKey" || form.formKey == "agmEstimateStartFormKey") {
                    val rawStart = form.formData?.estStartTime
                    val estimateStartTime = DateFormatter.fromUtcIsoString(rawStart, "yyyy-MM-dd HH:mm")
                    // An empty result or "--" is skipped, so the labels keep whatever value they
                    // already had.
                    if (estimateStartTime.isNotEmpty() && estimateStartTime != "--") {
                        binding.labelEstStartTime.setValue(estimateStartTime)
                        binding.labelActualStartTime.setValue(estimateStartTime)
                    }
                }
            }
        }
        // A null task falls to the else branch and shows the service-status text.
        if (currentTask?.currentFormKey == "agmEstimateStartFormKey") {
            binding.tvServiceStatus.text = getString(R.string.order_text_check_status)
        } else {
            binding.tvServiceStatus.text = getString(R.string.order_text_service_status)
        }
    }
}
