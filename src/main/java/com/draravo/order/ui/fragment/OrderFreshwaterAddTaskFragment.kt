/*
 * Collects a remark and a decimal quantity and turns them into an OrderTaskFormDataEntity when the
 * host calls buildFormData. initView sets the number input type and binds a touch listener that
 * reports remark touches to the host through remarkFocusListener. Nothing is restored from earlier
 * data, so both fields start empty.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentFreshWaterAddTaskBinding

class OrderFreshwaterAddTaskFragment : BaseFragment<OrderFragmentFreshWaterAddTaskBinding>() {

    private var remarkFocusListener: ((Boolean) -> Unit)? = null
    fun setRemarkFocusListener(listener: (Boolean) -> Unit) { remarkFocusListener = listener }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = OrderFragmentFreshWaterAddTaskBinding.inflate(layoutInflater)

    override fun initView() {
        setWaterInputType()
        bindListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindListeners() {
        binding.etRemark.setOnTouchListener { v, event -> onRemarkTouch(v, event) }
    }

    /**
     * Returns null after a warning toast when no valid quantity is entered. Otherwise the input is
     * parsed as a number (decimals allowed) and sent as water.
     */
    fun buildFormData(): OrderTaskFormDataEntity? {
        // Empty input and unparseable input such as a lone dot get the same toast, so the user
        // sees one message for both cases.
        if (binding.orderInputWater.getInputResult().isEmpty()) {
            ToastUtils.showShort(getString(R.string.order_text_please_input_quantity))
            return null
        }
        val remarks = binding.etRemark.text.toString()
        val water = binding.orderInputWater.getInputResult().toDoubleOrNull() ?: run {
            ToastUtils.showShort(getString(R.string.order_text_please_input_quantity))
            return null
        }
        return OrderTaskFormDataEntity(remarks = remarks, water = water)
    }

    fun setWaterInputType() {
        // Number input with decimals allowed
        binding.orderInputWater.setInputType(8194)
    }

    /**
     * Reports true on each touch and false on ACTION_UP. Returning false keeps the EditText's own
     * touch handling.
     */
    private fun onRemarkTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.et_remark) {
            remarkFocusListener?.invoke(true)
            if (event.action == MotionEvent.ACTION_UP) remarkFocusListener?.invoke(false)
        }
        return false
    }
}
