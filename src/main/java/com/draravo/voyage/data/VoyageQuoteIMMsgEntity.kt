/*
 * Carries a required groupId, two nullable company names, a nullable name and a nullable unread
 * count.
 */
package com.draravo.voyage.data

data class VoyageQuoteIMMsgEntity(
    val companyName: String?,
    val companyNameEn: String?,
    val groupId: Long,
    val msgUnreadCount: Int?,
    val name: String?
)
