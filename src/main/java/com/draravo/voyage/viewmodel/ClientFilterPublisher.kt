package com.draravo.voyage.viewmodel

import state.Result
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity

class ClientFilterPublisher(private val viewModel: VoyageViewModel) {
    suspend operator fun invoke(res: Result.Success<ArrayList<OrderFilterShipClientRepEntity>>) {
        // A null data is assigned as is, replacing the previous client list.
        viewModel.clientState.value = res.news.data
    }
}
