/*
 * Immutable holder of nullable contact and organization fields plus a non-nullable Int
 * verifyStatus.
 */
package com.obvinor.lib_common.data

data class OrderListConsigneeRepEntity(
    val adminLoginName: String?,
    val bizEmail: String?,
    val id: String?,
    val name: String?,
    val organizationId: String?,
    val phone: String?,
    val type: String?,
    val verifyStatus: Int
)
