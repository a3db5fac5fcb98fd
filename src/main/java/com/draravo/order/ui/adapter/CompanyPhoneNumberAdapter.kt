/*
 * Shows a list of phone numbers, each with an optional "+code" prefix. Each number appears either
 * in full or through CryptoUtils.maskFlexible, according to one adapter-wide flag. Taps on a
 * number are debounced and passed to the callback from setOnItemClick. Every bind recomputes
 * vertical margins from the row's position.
 */
package com.draravo.order.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.common.setOnDebouncedClickListener
import app.util.CryptoUtils
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.order.data.PhoneVo
import com.draravo.order.databinding.OrderItemCompanyPhoneBinding

class CompanyPhoneNumberAdapter : BaseAdapter<PhoneVo>(false) {
    private var onItemClick: ((PhoneVo) -> Unit)? = null

    private var showPhone: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        vo: PhoneVo?
    ) {
        if (binding is OrderItemCompanyPhoneBinding) {
            // A null or empty code drops the prefix. For example, code "1" with phone "5550100"
            // reads "+1 5550100", while an empty code shows only the number.
            val code = vo?.code ?: ""
            if (showPhone) {
                binding.tvTag.text = if (code.isNotEmpty()) {
                    "+$code ${vo?.phone.orEmpty()}"
                } else {
                    vo?.phone.orEmpty()
                }
            } else {
                // The first argument to maskFlexible is true only when the code is exactly "86".
                binding.tvTag.text = if (code.isNotEmpty()) {
                    "+$code ${CryptoUtils.maskFlexible(code == "86", vo?.phone.orEmpty()).result}"
                } else {
                    "${CryptoUtils.maskFlexible(code == "86", vo?.phone.orEmpty()).result}"
                }
            }
            val lp = binding.root.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                // Bottom is reset because a recycled row may carry the 8dp of a former last row.
                // With three items every row gets top 8dp and only row 2 adds bottom 8dp; a single
                // item gets 0dp on both sides.
                lp.bottomMargin = ConvertUtils.dp2px(0f)
                when {
                    getItemCount() == 1 -> {
                        lp.topMargin = ConvertUtils.dp2px(0f)
                    }

                    position == 0 -> {
                        lp.topMargin = ConvertUtils.dp2px(8f)
                    }

                    position == getItemCount() - 1 -> {
                        lp.topMargin = ConvertUtils.dp2px(8f)
                        lp.bottomMargin = ConvertUtils.dp2px(8f)
                    }

                    else -> {
                        lp.topMargin = ConvertUtils.dp2px(8f)
                    }
                }
            }
            // Set on each bind so the callback receives this row's current item; a null item sends
            // nothing.
            binding.tvTag.setOnDebouncedClickListener {
                vo?.let { onItemClick?.invoke(it) }
            }
        }
    }

    fun setOnItemClick(call: ((PhoneVo) -> Unit)?) {
        this.onItemClick = call
    }

    /**
     * Only stores the flag and triggers no rebind; CompanyInfoAdapter sets it before setData so
     * rows bind with it.
     */
    fun setShowPhone(show: Boolean) {
        this.showPhone = show
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        return BaseVHolder(
            OrderItemCompanyPhoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getContentViewType(viewType: Int): Int {
        return 0
    }
}
