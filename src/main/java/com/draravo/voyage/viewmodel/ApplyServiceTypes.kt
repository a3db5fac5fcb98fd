package com.draravo.voyage.viewmodel

import state.Result
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity

internal fun VoyageViewModel.applyServiceTypes(
    result: Result.Success<java.util.ArrayList<OrderFilterShipServiceTypeEntity>>,
) {
    // The whole list replaces any earlier value; nothing is merged with previous results.
    serviceTypeState.value = result.news.data
}
