package com.draravo.voyage.viewmodel

import app.api.ServiceLocator
import com.obvinor.lib_common.data.BaseResult
import com.obvinor.lib_common.data.OrderFilterShipServiceTypeEntity

class ServiceTypeFetcher() {
    suspend operator fun invoke(): BaseResult<ArrayList<OrderFilterShipServiceTypeEntity>> {
        // Takes no key, so every call issues the same query.
        return ServiceLocator.getCommonService().queryOrderTypes()
    }
}
