package com.draravo.voyage.viewmodel

import state.Result
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity

class ShipPortFilterPublisher(private val viewModel: VoyageViewModel) {
    suspend operator fun invoke(res: Result.Success<ArrayList<OrderFilterShipPortRepEntity>>) {
        // A null data is assigned as is, replacing the previous port list.
        viewModel.portState.value = res.news.data
    }
}
