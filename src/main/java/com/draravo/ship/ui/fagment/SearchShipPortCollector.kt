package com.draravo.ship.ui.fagment

import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import flow.Collector

/** 收到船舶港口结果后更新筛选视图。 */
class SearchShipPortCollector(
    private val fragment: ShipMainFragment,
) : Collector<ArrayList<OrderFilterShipPortRepEntity>?> {
    override suspend fun emit(value: ArrayList<OrderFilterShipPortRepEntity>?) {
        // On null nothing happens, so the port list already shown stays unchanged.
        value?.let {
            bindingOf(fragment).filterView.setSearchShipPortData(it)
        }
    }
}
