/*
 * Shows the port choices of the order search filter, one text row per
 * OrderFilterShipPortRepEntity. Unlike the plain-name adapters, it builds each row's label from
 * the entry's type. The label is the port name alone or joined with the name of a terminal,
 * shipyard or anchorage inside that port.
 */
package com.obvinor.lib_common.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obvinor.lib_common.base.BaseRecyclerViewAdapter
import com.obvinor.lib_common.base.BaseViewHolder
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import com.draravo.lib_common.databinding.CommonItemSearchShipPortClientBinding

/**
 * 船舶港口适配器
 */
class OrderSearchFilterShipPortAdapter :
    BaseRecyclerViewAdapter<OrderFilterShipPortRepEntity, CommonItemSearchShipPortClientBinding>() {
    override fun bindItem(
        holder: BaseViewHolder<CommonItemSearchShipPortClientBinding>,
        position: Int,
        binding: CommonItemSearchShipPortClientBinding,
        bean: OrderFilterShipPortRepEntity
    ) {
        // The type is matched as an exact, case-sensitive string. For example, type "terminal"
        // with portName "A" and terminalName "B" gives "A - B".
        val showName = when (bean.type) {
            "port" -> {
                // A bare port needs no suffix.
                bean.portName
            }
            "terminal" -> {
                "${bean.portName} - ${bean.terminalName}"
            }
            "shipyard" -> {
                "${bean.portName} - ${bean.shipyardName}"
            }
            "anchorage" -> {
                "${bean.portName} - ${bean.anchorageName}"
            }
            else -> {
                // Any unknown type, including a differently cased one such as "Port", falls back
                // to the port name alone, so the row is never left without a label.
                bean.portName
            }
        }
        binding.tvContent.text = showName
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonItemSearchShipPortClientBinding> {
        // The row is inflated with no parent, like the other filter adapters, so the root's
        // layout_ attributes are not applied.
        return BaseViewHolder(
            CommonItemSearchShipPortClientBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

}
