/*
 * Attaches the queried ship name to a successful ship result, then posts it to the detail
 * LiveData.
 */
package com.draravo.voyage.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.CommonShipVo

internal fun VoyageViewModel.publishShipResult(
    result: FlowResult.Success<java.util.ArrayList<CommonShipVo>>,
    shipName: String,
) {
    result.extra = shipName
    detailLiveData.postValue(result)
}
