package com.draravo.voyage.viewmodel

import state.Result
import com.obvinor.lib_common.data.OrderSearchShipRep

class ShipSearchPublisher(private val viewModel: VoyageViewModel) {
    suspend operator fun invoke(res: Result.Success<ArrayList<OrderSearchShipRep>>) {
        // A null data is assigned as is, replacing the previous search list.
        viewModel.searchState.value = res.news.data
    }
}
