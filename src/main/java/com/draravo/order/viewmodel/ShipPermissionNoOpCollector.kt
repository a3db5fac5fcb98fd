/*
 * Accepts any ship-permission FlowResult and discards it without side effects.
 */
package com.draravo.order.viewmodel

import app.chat.state.FlowResult

/**
 * 权限检查流无实际操作
 */
class ShipPermissionNoOpCollector {

    suspend operator fun invoke(result: FlowResult) {
        // 不处理返回结果
    }
}
