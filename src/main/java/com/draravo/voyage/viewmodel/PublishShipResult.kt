package com.draravo.voyage.viewmodel

import state.Result
import com.obvinor.lib_common.data.CommonShipVo

internal fun VoyageViewModel.publishShipResult(
    result: Result.Success<java.util.ArrayList<CommonShipVo>>,
    shipName: String,
) {
    // Set before posting, so observers receive the queried ship name along with the list.
    result.extra = shipName
    detailLiveData.postValue(result)
}
