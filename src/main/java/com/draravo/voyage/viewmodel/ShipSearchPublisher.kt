package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.OrderSearchShipRep

class ShipSearchPublisher(private val viewModel: VoyageViewModel) {
    suspend operator fun invoke(res: FlowResult.Success<ArrayList<OrderSearchShipRep>>) {
        // A null data is assigned as is, replacing the previous search list.
        viewModel._searchState.value = res.news.data
    }
}
