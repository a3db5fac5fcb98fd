/*
 * Edits one switch-driven schedule config: a label, an on/off switch, and up to two time rows.
 * Each row's caption and time come from the config's on or off action, depending on the switch.
 * setViewData stores the config and redraws through updateViews, which also writes the switch
 * state back into the config. Tapping a time row opens a date-time picker. The picked value is
 * converted to a UTC ISO string, stored in the matching on or off action of timeConfig, and shown
 * formatted. getViewData returns the same config object these edits change.
 */
package com.draravo.task.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.common.getStringById
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import app.util.DateFormatter
import app.util.ViewAnimator
import com.draravo.task.R
import com.draravo.task.data.TaskSwitchConfigVo
import com.draravo.task.databinding.TaskEditSwitchTimeBinding
import java.util.Calendar

@SuppressLint("CustomViewStyleable")
class TaskSwitchTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding: TaskEditSwitchTimeBinding? = null
    var switchConfig: TaskSwitchConfigVo? = null
    var switchChangeListener: ((Boolean) -> Unit)? = null

    init {
        inflateBinding()
    }

    /**
     * Runs after each inflation because the listeners belong to the fresh binding; the second time
     * row starts hidden.
     */
    fun setupListeners() {
        binding?.apply {
            // The view is redrawn before the outside listener runs, so config.value already
            // matches isChecked inside the callback.
            msgSw.setOnCheckedChangeListener { _, isChecked ->
                updateViews()
                switchChangeListener?.invoke(isChecked)
            }

            // The text and its icon both open the picker for slot 0 and write to actionMsgTv; the
            // second pair does the same for slot 1.
            actionMsgTv.setOnClickListener {
                showDatePicker(actionMsgTv, 0)
            }

            actionIv.setOnClickListener {
                showDatePicker(actionMsgTv, 0)
            }

            action2MsgTv.setOnClickListener {
                showDatePicker(action2MsgTv, 1)
            }

            action2Iv.setOnClickListener {
                showDatePicker(action2MsgTv, 1)
            }

            timeTwoCl.visibility = GONE
        }
    }

    /**
     * index picks the timeConfig entry to write; if actionIv's context is not an Activity, the tap
     * does nothing.
     */
    fun showDatePicker(textView: TextView, index: Int) {
        binding?.apply {
            if (actionIv.context is Activity) {
                val picker = DatimePicker(actionIv.context as Activity).apply {
                    val layout = wheelLayout
                    val calendar = Calendar.getInstance()
                    val minDate = DatimeEntity.now().apply {
                        // The range spans 50 years either side of the current year, from January 1
                        // of year Y-50 to December 31 of year Y+50.
                        setDate(DateEntity.target(calendar.get(Calendar.YEAR) - 50, 1, 1))
                    }
                    val maxDate = DatimeEntity.now().apply {
                        setDate(DateEntity.target(calendar.get(Calendar.YEAR) + 50, 12, 31))
                    }
                    layout.setRange(minDate, maxDate)
                    layout.setDefaultValue(DatimeEntity.now()) // Set default value to the current date
                    layout.setCurtainEnabled(false)
                }

                picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                    val date =
                        "${year}-${if (month >= 10) "" else "0"}${month}-${if (day >= 10) "" else "0"}${day} ${if (hour >= 10) "" else "0"}${hour}:${if (minute >= 10) "" else "0"}${minute}:${if (second >= 10) "" else "0"}${second}"
                    val time = DateFormatter.toUtcIsoString(date, "yyyy-MM-dd HH:mm:ss")

                    switchConfig?.timeConfig?.let { configList ->
                        if (configList.size > index) {
                            // The switch state decides which action receives the time, the same
                            // action updateViews displays.
                            if (msgSw.isChecked) {
                                configList[index].on.value = time
                            } else {
                                configList[index].off.value = time
                            }
                            // The text is formatted from the stored UTC string, so it shows what
                            // was saved.
                            textView.text =
                                DateFormatter.fromUtcIsoString(time, DateFormatter.dateTimeFormat)
                        }
                    }
                }
                picker.show()
            }
        }
    }

    fun updateViews() {
        binding?.apply {
            switchConfig?.let { config ->
                titleTv.text = config.label
                // Writing the switch state here keeps the config returned by getViewData in step
                // with the switch.
                config.value = msgSw.isChecked
                config.timeConfig?.forEachIndexed { index, vo ->
                    val actionTv = if (index == 0) actionTv else action2Tv
                    val timeCl = if (index == 0) timeOneCl else timeTwoCl
                    val actionMsgTv = if (index == 0) actionMsgTv else action2MsgTv
                    val action = if (msgSw.isChecked) {
                        vo.on
                    } else {
                        vo.off
                    }
                    actionTv.text = action.label

                    // An empty value shows the placeholder instead.
                    if (!TextUtils.isEmpty(action.value)) {
                        actionMsgTv.text =
                            DateFormatter.fromUtcIsoString(action.value, DateFormatter.dateTimeFormat)
                    } else {
                        actionMsgTv.text = getStringById(R.string.nLabelSelectPlaceholder)
                    }
                    // The animation runs only when the current visibility does not already match,
                    // so repeated updateViews calls don't restart it.
                    if (action.showTimeSelect && timeCl.visibility != VISIBLE) {
                        ViewAnimator.collapse(timeCl)
                    } else if (!action.showTimeSelect && timeCl.visibility != GONE) {
                        ViewAnimator.expand(timeCl)
                    }
                }
            }
        }
    }

    fun resetViews() {
        binding?.apply {
            // If the switch was on, this fires the check listener, so updateViews and the outside
            // listener run first. The placeholders below then replace the texts, while the config
            // keeps its stored times.
            msgSw.isChecked = false
            actionMsgTv.text = getStringById(R.string.nLabelSelectPlaceholder)
            action2MsgTv.text = getStringById(R.string.nLabelSelectPlaceholder)
        }
    }

    fun getViewData(): TaskSwitchConfigVo? {
        return switchConfig
    }

    fun setViewData(viewData: TaskSwitchConfigVo?) {
        // No copy is made; the picker and switch edit this same object.
        switchConfig = viewData
        updateViews() // Ensure the views are updated when data is changed
    }

    fun setSwitchOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        this.switchChangeListener = listener
    }

    fun inflateBinding() {
        removeAllViews()
        // The layout is inflated without a parent and attached by addView below.
        binding = TaskEditSwitchTimeBinding.inflate(LayoutInflater.from(context))
        binding?.apply {
            addView(root)
            setupListeners() // Setup the listeners whenever the binding is inflated
        }
    }
}
