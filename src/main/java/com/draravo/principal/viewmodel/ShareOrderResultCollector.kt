/*
 * Stores only the data field of a successful share-order result's news in the view model's
 * shareOrderState, dropping the wrapper.
 */
package com.draravo.principal.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.OrderCheckShareOrder

internal class ShareOrderResultCollector(val model: MainViewModel) {
    suspend operator fun invoke(result: FlowResult.Success<OrderCheckShareOrder>){
        model.shareOrderState.value = result.news.data
    }
}
