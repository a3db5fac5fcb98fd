/*
 * Message summary for a group: company names, a required group id, an optional unread count and a
 * name.
 */
package com.draravo.task.data

data class TaskQuoteIMMsgEntity (
    val companyName: String?,
    val companyNameEn: String?,
    val groupId: Long,
    val msgUnreadCount: Int?,
    val name: String? ,
)
