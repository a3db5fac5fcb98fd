/*
 * Flow collector that casts each emission to a ship search result list and passes non-null lists
 * to the filter view's setSearchShipData.
 */
package com.draravo.voyage.ui.fragment

import com.obvinor.lib_common.data.OrderSearchShipRep
import kotlinx.coroutines.flow.FlowCollector

class ShipSearchCollector(private val fragment: VoyageMainFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleShips(value as ArrayList<OrderSearchShipRep>?)
    }

    suspend fun handleShips(ships: ArrayList<OrderSearchShipRep>?) {
        ships?.let {
            VoyageMainFragment.getBinding(fragment).filterView.setSearchShipData(it)
        }
    }
}
