package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity

class ShipPortFilterPublisher(private val viewModel: VoyageViewModel) {
    suspend operator fun invoke(res: FlowResult.Success<ArrayList<OrderFilterShipPortRepEntity>>) {
        // A null data is assigned as is, replacing the previous port list.
        viewModel._portState.value = res.news.data
    }
}
