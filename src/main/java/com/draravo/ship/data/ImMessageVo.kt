/*
 * Holds an unread count, a group id and several names, with three fields reassignable.
 */
package com.draravo.ship.data

data class ImMessageVo(
    var msgUnreadCount: Int?,
    val groupId: Long?,
    val companyName: String?,
    var shipName: String? = null,
    val companyNameEn: String?,
    var name: String?
)
