/*
 * Stores the currency list from a successful load in the view model's currencies value, replacing
 * whatever it held before.
 */
package com.draravo.order.viewmodel

import com.draravo.order.data.OrderSettlementCurrencyEntity
import app.chat.state.FlowResult

class PublishCurrencies(
    private val viewModel: InvitationCreateViewModel,
) {
    suspend operator fun invoke(it: FlowResult.Success<ArrayList<OrderSettlementCurrencyEntity>>) {
        viewModel.currencies.value = it.news.data
    }
}
