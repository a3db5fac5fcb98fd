/*
 * Binds a list of email strings into rows. Each row shows either the raw string or the result of
 * CryptoUtils.maskEmail, depending on one adapter-wide flag. The flag is set through setShowInfo
 * and read only while binding. Every bind also recomputes the row's vertical margins from its
 * position and the item count.
 */
package com.draravo.order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.util.CryptoUtils
import com.obvinor.lib_common.base.recyclerview.BaseAdapter
import com.obvinor.lib_common.base.recyclerview.BaseVHolder
import com.blankj.utilcode.util.ConvertUtils
import com.draravo.order.databinding.OrderItemCompanyEmailBinding

class CompanyEmailAdapter : BaseAdapter<String>(false) {

    private var showInfo: Boolean = false

    override fun bindItem(
        holder: BaseVHolder,
        position: Int,
        binding: ViewBinding,
        item: String?
    ) {
        if (binding is OrderItemCompanyEmailBinding) {
            // A null item shows as an empty string in both branches; the other branch also falls
            // back to empty when maskEmail yields a null result.
            if (showInfo) {
                binding.tvTag.text = item ?: ""
            } else {
                binding.tvTag.text = CryptoUtils.maskEmail(item).result ?: ""
            }
            val lp = binding.root.layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                // Bottom is reset first because a recycled row may keep the 8dp given to a former
                // last row. With three items, row 0 gets top 8dp, row 1 gets top 4dp, and row 2
                // gets top 4dp and bottom 8dp; a single item gets 0dp on both sides.
                lp.bottomMargin = ConvertUtils.dp2px(0f)
                when {
                    getItemCount() == 1 -> {
                        lp.topMargin = ConvertUtils.dp2px(0f)
                    }

                    position == 0 -> {
                        lp.topMargin = ConvertUtils.dp2px(8f)
                    }

                    position == getItemCount() - 1 -> {
                        lp.topMargin = ConvertUtils.dp2px(4f)
                        lp.bottomMargin = ConvertUtils.dp2px(8f)
                    }

                    else -> {
                        lp.topMargin = ConvertUtils.dp2px(4f)
                    }
                }
            }
        }
    }

    /**
     * Only stores the flag and triggers no rebind, so it must be called before rows bind, as
     * CompanyInfoAdapter does before setData.
     */
    fun setShowInfo(show: Boolean) {
        this.showInfo = show
    }

    override fun createItemViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseVHolder {
        return BaseVHolder(
            OrderItemCompanyEmailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getContentViewType(viewType: Int): Int {
        return 0
    }
}
