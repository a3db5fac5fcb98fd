/*
 * Shows a bottom-anchored list of settlement currencies and reports the tapped currency's code to
 * a callback. The caller sets the list and the listener before the dialog is shown. initView hands
 * the list to the adapter and maps each clicked position back into that same list.
 */
package com.draravo.order.dialog

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvinor.lib_common.base.BaseDialogFragment
import com.draravo.order.data.OrderSettlementCurrencyEntity
import com.draravo.order.databinding.OrderDialogSettlementCurrencyBinding
import com.draravo.order.dialog.adapter.OrderSettlementCurrencyAdapter

class OrderSettlementCurrencyDialog : BaseDialogFragment<OrderDialogSettlementCurrencyBinding>() {

    private var listener: ((currency: String) -> Unit)? = null
    private var currencies: ArrayList<OrderSettlementCurrencyEntity>? = null

    fun setData(data: ArrayList<OrderSettlementCurrencyEntity>) {
        currencies = data
    }

    fun setOnSelectListener(listener: (currency: String) -> Unit) {
        this.listener = listener
    }

    override fun initView() {
        cancelOnTouchOutside = true
        gravity = Gravity.BOTTOM
        animated = true
        binding.ivClose.setOnClickListener { dismiss() }
        val adapter = OrderSettlementCurrencyAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // Without setData the adapter gets no items and the list stays empty.
        currencies?.let {
            adapter.setData(it)
        }
        // Pass the code of the clicked currency back to the listener
        adapter.setOnItemClickListener {
            // A null code is reported as an empty string, and the dialog is not dismissed on
            // selection.
            currencies?.let { list ->
                listener?.invoke(list[it].code ?: "")
            }
        }
    }

    override fun createBinding(): OrderDialogSettlementCurrencyBinding {
        return OrderDialogSettlementCurrencyBinding.inflate(layoutInflater)
    }
}
