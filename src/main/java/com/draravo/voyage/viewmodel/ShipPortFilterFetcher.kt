package com.draravo.voyage.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.OrderFilterShipPortRepEntity
import com.obvinor.lib_common.data.OrderFilterShipPortReq

class ShipPortFilterFetcher(private val key: String) {
    suspend operator fun invoke(): BaseResult<ArrayList<OrderFilterShipPortRepEntity>> {
        // key goes into the request unchanged; nothing is trimmed or checked for blank here.
        return ServiceLocator.getCommonService().queryPortsForInquiry(
            OrderFilterShipPortReq(key)
        )
    }
}
