/*
 * Copies the ship service-type list from a successful flow result into the view model's
 * service-type state.
 */
package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity

internal fun VoyageViewModel.applyServiceTypes(
    result: FlowResult.Success<java.util.ArrayList<OrderFilterShipServiceTypeEntity>>,
) {
    _serviceTypeState.value = result.news.data
}
