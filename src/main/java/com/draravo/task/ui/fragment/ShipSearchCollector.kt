/*
 * Forwards ship search results from a flow to the fragment's filter view, skipping null emissions.
 */
package com.draravo.task.ui.fragment

import com.obvinor.lib_common.data.OrderSearchShipRep
import kotlinx.coroutines.flow.FlowCollector

class ShipSearchCollector(
    private val fragment: TaskMainFragment
) : FlowCollector<ArrayList<OrderSearchShipRep>?> {
    override suspend fun emit(value: ArrayList<OrderSearchShipRep>?) {
        updateShipData(value)
    }

    private fun updateShipData(ships: ArrayList<OrderSearchShipRep>?) {
        // The list is passed on as received, with no copying or filtering.
        ships?.let { fragment.binding.filterView.setSearchShipData(it) }
    }
}
