package com.draravo.voyage.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.OrderFilterShipClientRepEntity

class ClientFilterFetcher(private val key: String) {
    suspend operator fun invoke(): BaseResult<ArrayList<OrderFilterShipClientRepEntity>> {
        // Unlike the port filter, key goes to the service bare, with no request object.
        return ServiceLocator.getCommonService().searchConsigners(
           key
        )
    }
}
