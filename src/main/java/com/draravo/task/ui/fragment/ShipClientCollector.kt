/*
 * Receives ship client lists from a flow and hands each non-null list to the fragment's filter
 * view.
 */
package com.draravo.task.ui.fragment

import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity
import kotlinx.coroutines.flow.FlowCollector

class ShipClientCollector(
    private val fragment: TaskMainFragment
) : FlowCollector<ArrayList<OrderFilterShipClientRepEntity>?> {
    override suspend fun emit(value: ArrayList<OrderFilterShipClientRepEntity>?) {
        updateShipClients(value)
    }

    private fun updateShipClients(list: ArrayList<OrderFilterShipClientRepEntity>?) {
        // A null emission makes no call to the filter view.
        list?.let { fragment.binding.filterView.setSearchShipClient(it) }
    }
}
