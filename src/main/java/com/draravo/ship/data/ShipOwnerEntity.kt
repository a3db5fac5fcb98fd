/*
 * Every owner field is a nullable String except verifyStatus, which is a required Int with no
 * default.
 */
package com.draravo.ship.data

data class ShipOwnerEntity(
    val adminLoginName: String?,
    val bizEmail: String?,
    val id: String?,
    val name: String?,
    val organizationId: String?,
    val phone: String?,
    val role: String?,
    val type: String?,
    val verifyStatus: Int
)
