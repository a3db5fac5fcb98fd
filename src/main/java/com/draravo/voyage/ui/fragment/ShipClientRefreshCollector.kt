/*
 * Does the same as ShipClientCollector: casts each emission to a ship-client list and passes
 * non-null lists to the filter view's setSearchShipClient.
 */
package com.draravo.voyage.ui.fragment

import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import kotlinx.coroutines.flow.FlowCollector

class ShipClientRefreshCollector(private val fragment: VoyageMainFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleClientsRefresh(value as ArrayList<OrderFilterShipClientRepEntity>?)
    }

    suspend fun handleClientsRefresh(clients: ArrayList<OrderFilterShipClientRepEntity>?) {
        // A null emission leaves the filter view unchanged.
        clients?.let {
            VoyageMainFragment.getBinding(fragment).filterView.setSearchShipClient(it)
        }
    }
}
