/*
 * Flow collector that pushes each non-null list of ship port results into the fragment's
 * binding.filterView.
 */
package com.draravo.ship.ui.fagment

import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import kotlinx.coroutines.flow.FlowCollector

/** 收到船舶港口结果后更新筛选视图。 */
class SearchShipPortCollector(
    private val fragment: ShipMainFragment,
) : FlowCollector<ArrayList<OrderFilterShipPortRepEntity>?> {
    override suspend fun emit(value: ArrayList<OrderFilterShipPortRepEntity>?) {
        // A null value skips the update entirely, so the previous port data stays shown.
        value?.let {
            fragment.binding.filterView.setSearchShipPortData(it)
        }
    }
}
