/*
 * Carries a quote's ship owner as nullable text fields plus a required integer verifyStatus.
 */
package com.draravo.voyage.data

data class VoyageQuoteShipOwnerEntity(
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
