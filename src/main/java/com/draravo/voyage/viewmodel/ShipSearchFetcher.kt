package com.draravo.voyage.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.OrderSearchShipRep
import com.obvinor.lib_common.data.OrderSearchShipRequest

class ShipSearchFetcher(private val key: String) {
    suspend operator fun invoke(): BaseResult<ArrayList<OrderSearchShipRep>> {
        // key is wrapped in the request unchanged, with no trimming or length check.
        return ServiceLocator.getCommonService().searchOrderShips(
            OrderSearchShipRequest(
                key
            )
        )
    }
}
