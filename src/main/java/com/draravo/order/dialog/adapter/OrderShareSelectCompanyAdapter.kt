/*
 * Binds company rows for the share company picker, showing one name chosen by the app language.
 */
package com.draravo.order.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat2.LanguageManager
import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.draravo.order.data.OrderSearchShareCompanyEntity
import com.draravo.order.databinding.OrderItemShareCompanyBinding

class OrderShareSelectCompanyAdapter : BaseRecyclerViewAdapter<OrderSearchShareCompanyEntity, OrderItemShareCompanyBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<OrderItemShareCompanyBinding> {
        return BaseViewHolder(
            OrderItemShareCompanyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    override fun bindItem(
        holder: BaseViewHolder<OrderItemShareCompanyBinding>,
        position: Int,
        binding: OrderItemShareCompanyBinding,
        bean: OrderSearchShareCompanyEntity
    ) {
        // Chinese mode prefers nameCn and falls back to nameEn, while other languages do the
        // reverse; when both are null the text is set to null and the row shows blank.
        if (LanguageManager.getInstance().isChinese()) {
            binding.tvCompany.text = bean.nameCn ?: bean.nameEn
        } else {
            binding.tvCompany.text = bean.nameEn ?: bean.nameCn
        }
    }

}
