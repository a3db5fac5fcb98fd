/*
 * Ship-owner upload form with a remark field, a live character counter and a switch. The host
 * registers a focus callback for the remark field and later calls buildFormData to collect the
 * remark and the switch state.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvinor.lib_common.base.BaseFragment
import com.draravo.order.R
import com.draravo.order.data.OrderTaskFormDataEntity
import com.draravo.order.databinding.OrderFragmentGarbageDisposalShipOwnerLoadBinding

class OrderGarbageDisposalShipOwnerUploadFragment :
    BaseFragment<OrderFragmentGarbageDisposalShipOwnerLoadBinding>() {

    private var remarkFocusListener: ((Boolean) -> Unit)? = null

    override fun initView() {
        // Only listeners are set up, because this form has nothing to pre-fill.
        setupListeners()

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): OrderFragmentGarbageDisposalShipOwnerLoadBinding = OrderFragmentGarbageDisposalShipOwnerLoadBinding.inflate(layoutInflater)

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        // remark focus + touch
        binding.etRemark.setOnTouchListener { v, event ->
            if (v.id == R.id.et_remark) {
                // Reports true on each touch and false on ACTION_UP, and returns false so the
                // EditText still handles the touch.
                remarkFocusListener?.invoke(true)
                if (event.action == android.view.MotionEvent.ACTION_UP) {
                    remarkFocusListener?.invoke(false)
                }
            }
            false
        }

        // remark count
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counter text, e.g. 42 characters shows "42/2000".
                binding.tvRemarkCount.text = "${s?.length}/2000"
            }
        })

    }

    /**
     * 构建表单数据：备注及开关状态
     */
    fun buildFormData(): OrderTaskFormDataEntity {
        val remark = binding.etRemark.text.toString()
        val actualStartTime = binding.msgSw.isChecked
        // The remark is the 3rd argument and the switch state the 14th, and every other argument
        // is null.
        return OrderTaskFormDataEntity(
            null, null, remark, null, null, null, null, null, null, null, null, null, null,
            actualStartTime
        )
    }

    /**
     * Set this before the user touches the remark field, because until then no focus change is
     * reported.
     */
    fun setRemarkFocusListener(listener: (Boolean) -> Unit) {
        this.remarkFocusListener = listener
    }
}
