/*
 * Summarises one chat group by its non-null groupId and unread count.
 */
package com.draravo.ship.data

data class ShipIMMsgEntity(
    val companyName: String?,
    val companyNameEn: String?,
    val groupId: Long,
    val msgUnreadCount: Int?,
    val name: String?,
)
