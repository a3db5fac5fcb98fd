/*
 * Checks permission for one ship by wrapping the stored shipId in an
 * OrderCheckShipPermissionReqEntity and returning the service's Boolean BaseResult.
 */
package com.draravo.order.viewmodel

import com.obvinor.lib_common.data.BaseResult
import com.draravo.order.data.OrderCheckShipPermissionReqEntity
import order.api.orderApiService

/**
 * 船舶权限检查请求定义
 */
class ShipPermissionRequest(private val shipId: String) {

    suspend operator fun invoke(): BaseResult<Boolean> {
        return orderApiService.checkShipPermission(OrderCheckShipPermissionReqEntity(shipId))
    }
}
