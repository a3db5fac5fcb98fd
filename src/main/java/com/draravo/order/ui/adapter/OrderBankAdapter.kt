/*
 * Shows bank accounts as two kinds of row: account rows and an add-card row. getItemViewType picks
 * the kind for each item from isAddBank, and onCreateViewHolder inflates the matching layout.
 * Account rows show the full or masked account number depending on isShowPhoneInfo, and highlight
 * the selected account. Taps on an account row's reveal icon go to the click callback with that
 * row's position. Add-card rows are inflated but bindItem sets nothing on them.
 */
package com.draravo.order.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util.CryptoUtils
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.R
import com.draravo.order.data.OrderBankDetailEntity
import com.draravo.order.databinding.OrderItemAddBankCardBinding
import com.draravo.order.databinding.OrderItemBankBinding

class OrderBankAdapter :
    BaseRecyclerViewAdapter<OrderBankDetailEntity, ViewBinding>() {

     private var clickListener: ((Int) -> Unit)? = null

     fun setClickListener(clickListener: ((Int) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * isAddBank true gives type 2, and false or null gives type 1, matching the branches in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isAddBank == true) {
            2
        } else {
            1
        }


    }


    override fun bindItem(
        holder: BaseViewHolder<ViewBinding>,
        position: Int,
        binding: ViewBinding,
        bean: OrderBankDetailEntity
    ) {


        if (binding is OrderItemBankBinding) {

            binding.tvName.text = bean.bankName ?: ""
            binding.tvCurrency.text = bean.currency ?: ""

            // The mask result provides both the masked text and whether the reveal icon should be
            // shown.
            val viewMailStatus = CryptoUtils.maskIdCard(bean.accountNo)

            if (viewMailStatus.isShowViewBtn) {
                binding.ivShowMail.visibility = View.VISIBLE
            } else {
                binding.ivShowMail.visibility = View.GONE
            }

            if (bean.isSelect == true) {
                binding.layoutBank.setBackgroundResource(R.drawable.order_bg_color_0a5d9d_corner_8)
            } else {
                binding.layoutBank.setBackgroundResource(R.drawable.order_bg_color_eeeeee_corner_8)
            }
            // This passes the position captured at bind time. The number shown below changes only
            // on a later bind, once isShowPhoneInfo reads true for that item.
            binding.ivShowMail.setOnClickListener { clickListener?.invoke(position) }


            // true shows the raw accountNo, and false or null shows the masked text. A null value
            // in either case becomes an empty string.
            binding.tvBankNumber.text = if (bean.isShowPhoneInfo == true) {
                bean.accountNo ?: ""
            } else {
                viewMailStatus.result ?: ""
            }


        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding> {
        // Any view type other than 1 or 2 falls back to the add-card layout.
        if (viewType == 1) {
            val bind = OrderItemBankBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BaseViewHolder(bind)
        } else if (viewType == 2) {
            val bind = OrderItemAddBankCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BaseViewHolder(bind)
        } else {
            val bind = OrderItemAddBankCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BaseViewHolder(bind)
        }

    }


}
