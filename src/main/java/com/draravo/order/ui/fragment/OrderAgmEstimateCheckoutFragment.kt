/*
 * Collects an estimated check time, a remark and a completed switch, and turns them into an
 * OrderTaskFormDataEntity. currentTask has to be set before initView so that loadSavedEstTime can
 * prefill the time from the saved form entry. After that, setupListeners hooks up the remark
 * field, the switch and the time label. The date picker writes a "yyyy-MM-dd HH:mm" string into
 * the label. buildFormData converts that string to UTC ISO form and stores it according to the
 * completed flag.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import app.util.DateFormatter
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.order.R
import com.draravo.order.data.OrderCurrentTaskEntity
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentAgmEstimateCheckoutBinding
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import java.util.Calendar

class OrderAgmEstimateCheckoutFragment :
    BaseFragment<OrderFragmentAgmEstimateCheckoutBinding>() {

    /**
     * Read only by loadSavedEstTime; when it is null, nothing is prefilled.
     */
    var currentTask: OrderCurrentTaskEntity? = null
    private var remarkFocusListener: ((Boolean) -> Unit)? = null
    /**
     * Mirrors the msgSw switch; it starts false and changes only through the switch listener.
     */
    var completed = false
        private set

    fun setOnRemarkTouchListener(listener: (Boolean) -> Unit) {
        remarkFocusListener = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): OrderFragmentAgmEstimateCheckoutBinding {
        // Inflates with the fragment's own inflater and no parent.
        return OrderFragmentAgmEstimateCheckoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadSavedEstTime()
        setupListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        // Reports true while the remark field is touched and false once the touch is released
        binding.etRemark.setOnTouchListener { view, event ->
            if (view.id == R.id.et_remark) {
                // Every touch event reports true, and a release reports false right afterwards, so
                // the listener sees true then false when the touch ends.
                remarkFocusListener?.invoke(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    remarkFocusListener?.invoke(false)
                }
            }
            // Returning false lets the EditText still handle the touch, such as placing the
            // cursor.
            false
        }
        binding.msgSw.setOnCheckedChangeListener { _, isChecked ->
            completed = isChecked
        }
        binding.labelEstCheckTime.setLabelClickListener {
            showDatePicker()
        }
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, e.g. 15 characters gives "15/2000". The 2000 is only
                // displayed and is not enforced here.
                binding.tvRemarkCount.text = "${s?.length}/2000"
            }
        })
    }

    fun buildFormData(): OrderTaskFormDataEntity {
        // An empty label gives null in both time fields.
        val estTime = if (binding.labelEstCheckTime.value.isNotEmpty()) {
            DateFormatter.toUtcIsoString(binding.labelEstCheckTime.value, "yyyy-MM-dd HH:mm")
        } else null
        // The chosen time goes to a different field depending on the completed switch
        return OrderTaskFormDataEntity(
            remarks = binding.etRemark.text.toString(),
            completeStatus = getString(if (completed) R.string.order_text_completed else R.string.order_text_not_complete),
            notCompleteSubmitTime = if (completed) null else estTime,
            submitTimeForCompleted = if (completed) estTime else null
        )
    }

    fun showDatePicker() {
        val activity = activity ?: return
        val picker = DatimePicker(activity)
        val wheelLayout = picker.wheelLayout

        // The range runs from January 1, fifty years before the current year, to December 31,
        // fifty years after it.
        val calendar = Calendar.getInstance()
        val startYear = DatimeEntity.now()
        startYear.setDate(DateEntity.target(calendar.get(Calendar.YEAR) - 50, 1, 1))
        val endYear = DatimeEntity.now()
        endYear.setDate(DateEntity.target(calendar.get(Calendar.YEAR) + 50, 12, 31))
        wheelLayout.setRange(startYear, endYear)
        wheelLayout.setDefaultValue(DatimeEntity.now())
        wheelLayout.setCurtainEnabled(false)

        picker.setOnDatimePickedListener { year, month, day, hour, minute, _ ->
            val time = "$year-${if(month>=10) "" else "0"}$month-${if(day>=10) "" else "0"}$day ${if(hour>=10) "" else "0"}$hour:${if(minute>=10) "" else "0"}$minute"
            binding.labelEstCheckTime.setValue(time)
        }
        picker.show()
    }

    fun loadSavedEstTime() {
        // Returns without prefilling when there is no task or no form list.
        val formList = currentTask?.progressFormList ?: return
        for (form in formList) {
            if (form.formKey == "agmEstimateCheckoutFormKey") {
                // Only notCompleteSubmitTime is read, so a time stored in submitTimeForCompleted
                // is not prefilled.
                val savedTime = DateFormatter.fromUtcIsoString(form.formData?.notCompleteSubmitTime, "yyyy-MM-dd HH:mm")
                // Empty and "--" results leave the label as it is; if several forms match, the
                // last match wins.
                if (savedTime.isNotEmpty() && savedTime != "--") {
                    binding.labelEstCheckTime.setValue(savedTime)
                }
            }
        }
    }
}
