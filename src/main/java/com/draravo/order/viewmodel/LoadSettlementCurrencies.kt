/*
 * Loads the settlement currencies from the order API and returns the raw result as is, without
 * unwrapping or checking it.
 */
package com.draravo.order.viewmodel

import order.api.orderApiService
import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.OrderSettlementCurrencyEntity

class LoadSettlementCurrencies {
    suspend operator fun invoke(): BaseResult<ArrayList<OrderSettlementCurrencyEntity>> {
        return orderApiService.getSettlementCurrencies()
    }
}
