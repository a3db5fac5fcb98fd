package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity

class ClientFilterPublisher(private val viewModel: VoyageViewModel) {
    suspend operator fun invoke(res: FlowResult.Success<ArrayList<OrderFilterShipClientRepEntity>>) {
        // A null data is assigned as is, replacing the previous client list.
        viewModel._clientState.value = res.news.data
    }
}
