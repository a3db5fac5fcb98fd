/*
 * Holds a ship owner's account and organization details; only verifyStatus cannot be null.
 */
package com.draravo.task.data

data class TaskQuoteShipOwnerEntity(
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
