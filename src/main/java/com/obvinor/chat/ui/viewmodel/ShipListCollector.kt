/*
 * Stores a successful ship-list result in the view model's shipsState. When the payload's data is
 * null, the previous value is kept.
 */
package com.obvinor.chat.ui.viewmodel

import app.chat.state.FlowResult
import com.obvinor.lib_common.data.CommonShipVo

/**
 * 船舶列表结果收集器
 */
class ShipListCollector(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke(result: FlowResult.Success<ArrayList<CommonShipVo>>) {
        result.news.data?.let { ships ->
            viewModel.shipsState.value = ships
        }
    }
}
