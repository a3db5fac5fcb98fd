/*
 * Flow collector that casts each emission to a ship-client list and hands non-null lists to the
 * filter view's setSearchShipClient.
 */
package com.draravo.voyage.ui.fragment

import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import kotlinx.coroutines.flow.FlowCollector

class ShipClientCollector(private val fragment: VoyageMainFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Element types are not checked by this cast.
        handleClients(value as ArrayList<OrderFilterShipClientRepEntity>?)
    }

    suspend fun handleClients(clients: ArrayList<OrderFilterShipClientRepEntity>?) {
        clients?.let {
            VoyageMainFragment.getBinding(fragment).filterView.setSearchShipClient(it)
        }
    }
}
