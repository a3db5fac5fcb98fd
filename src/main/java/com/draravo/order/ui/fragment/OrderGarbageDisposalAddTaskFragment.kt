/*
 * Collects a remark and a decimal quantity, prefilled from values the host passes in, and builds
 * an OrderTaskFormDataEntity that carries the quantity in its water field. setInitialValues has to
 * run before initView. initView binds the listeners, then applyViewState copies the stored values
 * into the views. A text watcher keeps the remark's character counter up to date.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentFreshWaterAddTaskBinding

class OrderGarbageDisposalAddTaskFragment : BaseFragment<OrderFragmentFreshWaterAddTaskBinding>() {

    private var remarkText = ""
    private var waterValue = ""
    private var remarkFocusListener: ((Boolean) -> Unit)? = null

    /**
     * Only stores the strings, with null turned into empty text. The views are not touched here,
     * so a call after initView has no visible effect.
     */
    fun setInitialValues(remarks: String?, sludgeValue: String?) {
        remarkText = remarks.orEmpty()
        waterValue = sludgeValue.orEmpty()
    }

    fun setRemarkFocusListener(listener: (Boolean) -> Unit) { remarkFocusListener = listener }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = OrderFragmentFreshWaterAddTaskBinding.inflate(layoutInflater)

    /**
     * Binding before applyViewState means the remark's setText fires the watcher, so the counter
     * shows the prefilled length at once.
     */
    override fun initView() {
        bindListeners()
        applyViewState()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindListeners() {
        binding.etRemark.setOnTouchListener { v, event -> onRemarkTouch(v, event) }
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { onRemarkChanged(s) }
        })
    }

    /**
     * Returns null after a warning toast when the quantity is empty or not a number. Otherwise the input is parsed
     * as a number (decimals allowed) and sent in the water field.
     */
    fun buildFormData(): OrderTaskFormDataEntity? {
        if (binding.orderInputWater.getInputResult().toDoubleOrNull() == null) {
            ToastUtils.showShort(getString(R.string.order_text_please_input_quantity))
            return null
        }
        val remarks = binding.etRemark.text.toString()
        val volume = binding.orderInputWater.getInputResult().toDouble()
        return OrderTaskFormDataEntity(remarks = remarks, water = volume)
    }

    fun applyViewState() {
        // Number input with decimals allowed
        binding.orderInputWater.setInputType(8194)
        binding.etRemark.setText(remarkText)
        binding.orderInputWater.setValue(waterValue)
    }

    private fun onRemarkTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.et_remark) {
            remarkFocusListener?.invoke(true)
            if (event.action == MotionEvent.ACTION_UP) remarkFocusListener?.invoke(false)
        }
        return false
    }

    private fun onRemarkChanged(s: Editable?) {
        // Shows the current length over a fixed 2000, e.g. 12 characters gives 12/2000.
        binding.tvRemarkCount.text = "${s?.length}/2000"
    }
}
