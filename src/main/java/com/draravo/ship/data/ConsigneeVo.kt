/*
 * Holds a consignee's identity, organization, role, verification status and contact details, with
 * every field nullable.
 */
package com.draravo.ship.data

data class ConsigneeVo(
    val id: String?,
    val name: String?,
    val organizationId: String?,
    val role: String?,
    val type: String?,
    val verifyStatus: Int?,
    val adminLoginName: String?,
    val bizEmail: String?,
    val phone: String?,
)
