/*
 * Carries the single, non-null ship id for a ship permission check request.
 */
package com.draravo.order.data

data class OrderCheckShipPermissionReqEntity(
    val shipId: String
)
