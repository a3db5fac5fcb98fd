/*
 * Flow collector that casts each emitted value to a service-type list and passes it to the
 * fragment's filter view; null emissions are skipped.
 */
package com.draravo.voyage.ui.fragment

import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity
import kotlinx.coroutines.flow.FlowCollector

class ServiceTypeCollector(private val fragment: VoyageMainFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-null value that is not an ArrayList fails this cast.
        handleServiceTypes(value as ArrayList<OrderFilterShipServiceTypeEntity>?)
    }

    suspend fun handleServiceTypes(serviceTypes: ArrayList<OrderFilterShipServiceTypeEntity>?) {
        serviceTypes?.let {
            VoyageMainFragment.getBinding(fragment).filterView.setSearChShipServiceTypeData(it)
        }
    }
}
