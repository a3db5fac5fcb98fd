/*
 * Tags a successful permission result with the ship name and publishes it on the view model's
 * shipLookupFlow.
 */
package com.draravo.order.viewmodel

import app.chat.state.FlowResult

/**
 * 权限查询结果收集器
 * 用于处理权限检查结果流的成功回调
 */
class ShipPermissionResultCollector(
    private val shipName: String,
    private val viewModel: InvitationCreateViewModel
) {
    suspend operator fun invoke(result: FlowResult.Success<Boolean?>) {
        // The result is modified in place before publishing, so observers receive the name
        // together with the Boolean.
        result.extra = shipName
        viewModel.shipLookupFlow.value = result
    }
}
