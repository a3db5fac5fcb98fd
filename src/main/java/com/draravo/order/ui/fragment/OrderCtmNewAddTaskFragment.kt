/*
 * A form fragment collects a currency, an amount and a remark for a new task. Clicking the
 * currency label asks the view model to load settlement currencies. The collector started in
 * initView opens a selection dialog for each non-empty list the view model emits, and the chosen
 * code is written back to the label. buildTaskEntity later reads the three fields, checks that a
 * currency and an amount are present, and either returns the entity or shows a toast and returns
 * null. Touches on the remark field are reported through an optional focus callback.
 */
package com.draravo.order.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obvinor.lib_common.base.BaseFragment
import com.blankj.utilcode.util.ToastUtils
import com.draravo.order.R
import com.draravo.order.data.OrderCtmAddTaskDataEntity
import com.draravo.order.databinding.OrderFragmentAddNewTaskBinding
import com.draravo.order.dialog.OrderSettlementCurrencyDialog
import com.draravo.order.viewmodel.OrderCtmVIewModel
import kotlinx.coroutines.launch

class OrderCtmNewAddTaskFragment : BaseFragment<OrderFragmentAddNewTaskBinding>() {
    /**
     * Set through setFocusListener; while it is null, remark touches are not reported.
     */
    private var focusListener: ((Boolean) -> Unit)? = null
    private val viewModel by viewModels<OrderCtmVIewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): OrderFragmentAddNewTaskBinding = OrderFragmentAddNewTaskBinding.inflate(layoutInflater)

    override fun initView() {
        setAmountInputType()
        bindListeners()
        // The collector is started once here, so each later label click only has to trigger a load
        // and the dialog appears when data is emitted.
        loadCurrencies()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindListeners() {
        binding.apply {
            etRemark.setOnTouchListener(::onRemarkTouch)
            labelCurrency.setLabelClickListener(::onCurrencyClick)
        }
    }

    private fun setAmountInputType() {
        // Combining the decimal flag with the number class lets the amount field accept fractional
        // values.
        binding.orderInputAmount.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER)
    }

    // Tells the listener the remark field is being edited; releasing the touch reports it again as false.
    private fun onRemarkTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.et_remark) {
            focusListener?.invoke(true)
            if (event.action == MotionEvent.ACTION_UP) focusListener?.invoke(false)
        }
        // Returning false leaves the event unconsumed, so the EditText still receives the touch
        // and can take focus and place the cursor.
        return false
    }

    fun setFocusListener(listener: (Boolean) -> Unit) {
        focusListener = listener
    }

    private fun onCurrencyClick(view: View) {
        // Nothing is returned here; the result arrives through settlementCurrenciesFlow, which
        // loadCurrencies collects.
        viewModel.loadSettlementCurrencies()
    }

    private fun loadCurrencies() {
        lifecycleScope.launch {
            // Each non-empty emission builds and shows a new dialog for as long as the fragment's
            // lifecycleScope is active.
            viewModel.settlementCurrenciesFlow.collect { list ->
                if (list != null && list.size > 0) {
                    val dialog = OrderSettlementCurrencyDialog()
                    dialog.setData(list)
                    dialog.setOnSelectListener { code ->
                        dialog.dismiss()
                        // The selected code stays on the label, which is where buildTaskEntity
                        // reads the currency from.
                        binding.labelCurrency.setValue(code)
                    }
                    dialog.show(childFragmentManager, "currency")
                }
            }
        }
    }

    fun buildTaskEntity(): OrderCtmAddTaskDataEntity? {
        val currency = binding.labelCurrency.value
        val amount = binding.orderInputAmount.getInputResult()
        val remark = binding.etRemark.text.toString()

        // Currency is checked before amount, so when both are missing only the currency toast
        // appears. The remark may be empty.
        if (currency.isEmpty()) {
            ToastUtils.showShort(getString(R.string.order_text_please_select_currency))
            return null
        }
        if (amount.isEmpty()) {
            ToastUtils.showShort(getString(R.string.order_text_please_select_amount))
            return null
        }

        return OrderCtmAddTaskDataEntity(currency = currency, amount = amount, remark = remark)
    }
}
