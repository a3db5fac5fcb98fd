/*
 * Flow collector that casts each emission to a port list and hands non-null lists to the filter
 * view's setSearchShipPortData.
 */
package com.draravo.voyage.ui.fragment

import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import kotlinx.coroutines.flow.FlowCollector

class ShipPortCollector(private val fragment: VoyageMainFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handlePorts(value as ArrayList<OrderFilterShipPortRepEntity>?)
    }

    suspend fun handlePorts(ports: ArrayList<OrderFilterShipPortRepEntity>?) {
        // Null is ignored, so an empty result reaches the view only as an empty list.
        ports?.let {
            VoyageMainFragment.getBinding(fragment).filterView.setSearchShipPortData(it)
        }
    }
}
