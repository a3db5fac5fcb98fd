/*
 * Flow collector that pushes each non-null list of ship search results into the fragment's
 * binding.filterView.
 */
package com.draravo.ship.ui.fagment

import com.obvinor.lib_common.data.OrderSearchShipRep
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到搜索船舶结果后更新筛选视图。
 */
class SearchShipCollector(
    private val fragment: ShipMainFragment,
) : FlowCollector<ArrayList<OrderSearchShipRep>?> {
    override suspend fun emit(value: ArrayList<OrderSearchShipRep>?) {
        // Null emissions are ignored, leaving the filter view unchanged.
        value?.let {
            fragment.binding.filterView.setSearchShipData(it)
        }
    }
}
