/*
 * Collects ship service type lists from a flow and pushes each non-null list into the fragment's
 * filter view.
 */
package com.draravo.task.ui.fragment

import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity
import kotlinx.coroutines.flow.FlowCollector

class ServiceTypeCollector(
    private val fragment: TaskMainFragment
) : FlowCollector<ArrayList<OrderFilterShipServiceTypeEntity>?> {
    override suspend fun emit(value: ArrayList<OrderFilterShipServiceTypeEntity>?) {
        updateServiceTypes(value)
    }

    private fun updateServiceTypes(list: ArrayList<OrderFilterShipServiceTypeEntity>?) {
        // A null emission is skipped, so the filter view is not called.
        list?.let { fragment.binding.filterView.setSearChShipServiceTypeData(it) }
    }
}
