/*
 * Renders a list of OperationItem form fields, choosing a row layout from each item's type string.
 * getItemViewType maps the string to a view-type number, onCreateViewHolder turns that number into
 * a holder, and bindItem passes the item to that holder's bindData. Input, date and switch holders
 * write edits straight back into the bound item, so the item list doubles as the form's state.
 * Switch toggles also go to the constructor's changeListener. Select and upload rows show only a
 * title, and the pilot data rows bind nothing.
 */
package com.draravo.task.widget.service.state

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.task.R
import com.draravo.task.databinding.TaskOperationItemDateBinding
import com.draravo.task.databinding.TaskOperationItemInputBinding
import com.draravo.task.databinding.TaskOperationItemPilotDataBinding
import com.draravo.task.databinding.TaskOperationItemSelectBinding
import com.draravo.task.databinding.TaskOperationItemSwitchBinding
import com.draravo.task.databinding.TaskOperationItemWardBinding
import datepicker.DatePickerBuilder
import operation.DateItem
import operation.InputItem
import operation.OperationItem
import operation.SwitchItem

/**
 * task state adapter
 *
 */
class ServiceOperationAdapter(
    private val changeListener: ((Boolean) -> Unit)?
) : BaseRecyclerViewAdapter<OperationItem, ViewBinding>() {

    /**
     * Values compared against OperationItem.type; any other type string falls back to the input
     * row.
     */
    companion object {
        const val INPUT = "input"
        const val UPLOAD = "upload"
        const val SWITCH = "switch"
        const val SELECT = "select"
        const val DATE = "date"
        const val PILOT_DATA = "pilotData"
        const val PILOT_DATA_OUTWARD = "pilotDataOutward"
    }

    /**
     * The numbers returned here must match the branches in onCreateViewHolder, e.g. DATE gives 1,
     * which inflates a DateHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.type) {
            INPUT -> 0
            DATE -> 1
            SWITCH -> 2
            UPLOAD -> 3
            SELECT -> 4
            PILOT_DATA -> 5
            PILOT_DATA_OUTWARD -> 6
            else -> 0
        }
    }

    /**
     * Dispatches on the holder's runtime class, so a holder type missing from this chain leaves
     * its row unbound.
     */
    override fun bindItem(holder: BaseViewHolder<ViewBinding>, position: Int, binding: ViewBinding, bean: OperationItem) {
        if (holder is InputHolder)
            holder.bindData(position, bean)
        else if (holder is DateHolder)
            holder.bindData(position, bean)
        else if (holder is SwitchHolder)
            holder.bindData(position, bean)
        else if (holder is SelectHolder)
            holder.bindData(position, bean)
        else if (holder is UploadHolder)
            holder.bindData(position, bean)
        else if (holder is PilotDataHolder)
            holder.bindData(position, bean)
        else if (holder is PilotOutWardHolder)
            holder.bindData(position, bean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> InputHolder(TaskOperationItemInputBinding.inflate(inflater, parent, false))
            1 -> DateHolder(TaskOperationItemDateBinding.inflate(inflater, parent, false))
            // Only the switch holder receives changeListener; no other row reports changes back to
            // the owner.
            2 -> SwitchHolder(changeListener, TaskOperationItemSwitchBinding.inflate(inflater, parent, false))
            // Upload rows reuse the input layout but bind only its title.
            3 -> UploadHolder(TaskOperationItemInputBinding.inflate(inflater, parent, false))
            4 -> SelectHolder(TaskOperationItemSelectBinding.inflate(inflater, parent, false))
            5 -> PilotDataHolder(TaskOperationItemPilotDataBinding.inflate(inflater, parent, false))
            6 -> PilotOutWardHolder(TaskOperationItemWardBinding.inflate(inflater, parent, false))
            else -> InputHolder(TaskOperationItemInputBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Keeps the EditText and its InputItem in sync across recycling by swapping its text watcher
     * on each bind.
     */
    private class InputHolder(private val mBinding: TaskOperationItemInputBinding) : BaseViewHolder<ViewBinding>(mBinding) {

        private class InputTextWatcher internal constructor(
            private val bean: OperationItem,
            private val holder: InputHolder
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            /**
             * Reads the EditText rather than s and stores the trimmed text, so "  abc " is saved
             * as "abc".
             */
            override fun afterTextChanged(s: Editable?) {
                (bean as InputItem).value = holder.mBinding.msgEdit.text.trim().toString()
            }
        }

        fun bindData(position: Int, bean: OperationItem) {
            bean as InputItem
            mBinding.titleTv.text = bean.title
            mBinding.msgEdit.hint = (bean as InputItem).hint ?: ""
            // Detaching the previous watcher first stops setText from writing this item's text
            // into the item that was last bound to this recycled holder.
            watcher?.let { mBinding.msgEdit.removeTextChangedListener(it) }
            mBinding.msgEdit.setText(bean.value)
            // The new watcher is attached only after setText, so filling in the stored value does
            // not trigger a write back.
            val newWatcher = InputTextWatcher(bean, this)
            watcher = newWatcher
            mBinding.msgEdit.addTextChangedListener(newWatcher)
        }

        private var watcher: InputTextWatcher? = null
    }


    private class DateHolder(private val mBinding: TaskOperationItemDateBinding) : BaseViewHolder<ViewBinding>(mBinding) {

        fun bindData(position: Int, bean: OperationItem) {
            mBinding.titleTv.text = bean.title
            // A required date shows its marker and gets an 8dp title margin, otherwise the title
            // is indented 16dp.
            mBinding.requireTv.visibility = if (bean.required == true) View.VISIBLE else View.GONE
            (mBinding.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin = ConvertUtils.dp2px(if (bean.required == true) 8f else 16f)
            }

            bean as DateItem
            mBinding.msgTv.text = bean.value
            // setOnClickListener replaces the previous listener, so each bind ties the click to
            // the current DateItem. The picker opens only when the view's context is an Activity.
            itemView.setOnClickListener {
                if (itemView.context is Activity) {
                    val picker = DatePickerBuilder(itemView.context as Activity).apply {
                        wheelLayout().apply {
                            setCurtainEnabled(true)
                            setCurtainColor(ColorUtils.getColor(R.color.color_F7F8FA))
                            // Converts 4dp to pixels with the display density, e.g. 4 × 2.0 = 8px
                            // on a density-2 screen. The side padding below uses the same
                            // conversion for 16dp.
                            setCurtainRadius(
                                4 * itemView.context.resources.displayMetrics.density
                            )
                            setPadding(
                                (16 * itemView.context.resources.displayMetrics.density).toInt(), 0,
                                (16 * itemView.context.resources.displayMetrics.density).toInt(), 0
                            )

                            yearWheelView.setCurtainCorner(4)
                            dayWheelView.setCurtainCorner(5)
                        }
                    }
                    // Zero-pads month and day to two digits, so month 3 and day 15 give "-03-15".
                    // The result is stored in the item and shown immediately.
                    picker.setOnDatePickedListener { year, month, day ->
                        val date = "$year-${if (month < 10) "0" else ""}$month-${if (day < 10) "0" else ""}$day"
                        bean.value = date
                        mBinding.msgTv.text = date
                    }
                    picker.show()
                }
            }
        }
    }

    private class SwitchHolder(private val changeListener: ((Boolean) -> Unit)?, private val mBinding: TaskOperationItemSwitchBinding) :
        BaseViewHolder<ViewBinding>(mBinding) {

        fun bindData(position: Int, bean: OperationItem) {
            bean as SwitchItem
            // Clearing the listener before setting isChecked stops the programmatic change from
            // updating the previous item and from calling changeListener.
            mBinding.msgSw.setOnCheckedChangeListener(null)
            mBinding.msgSw.isChecked = bean.checked
            mBinding.titleTv.text = bean.title
            // A user toggle updates the bound item and then reports the new state through
            // changeListener, if one was given.
            mBinding.msgSw.setOnCheckedChangeListener { buttonView, isChecked ->
                bean.checked = isChecked
                changeListener?.invoke(bean.checked)
            }
        }
    }

    private class SelectHolder(private val mBinding: TaskOperationItemSelectBinding) : BaseViewHolder<ViewBinding>(mBinding) {

        /**
         * Only the title is bound; choosing a value is not handled here.
         */
        fun bindData(position: Int, bean: OperationItem) {
            mBinding.titleTv.text = bean.title
        }
    }

    private class UploadHolder(private val mBinding: TaskOperationItemInputBinding) : BaseViewHolder<ViewBinding>(mBinding) {

        fun bindData(position: Int, bean: OperationItem) {
            mBinding.titleTv.text = bean.title
        }
    }

    /**
     * bindData is empty, so this row shows only what its layout inflates.
     */
    private class PilotDataHolder(mBinding: TaskOperationItemPilotDataBinding) : BaseViewHolder<ViewBinding>(mBinding) {

        fun bindData(position: Int, bean: OperationItem) {

        }

    }

    private class PilotOutWardHolder(binding: TaskOperationItemWardBinding) : BaseViewHolder<ViewBinding>(binding) {

        fun bindData(position: Int, bean: OperationItem) {

        }

    }


}
