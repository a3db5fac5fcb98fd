/*
 * Holds an unread count and names; only the count and name are reassignable.
 */
package com.draravo.task.data

data class ImMessageVo(var msgUnreadCount: Int?, val groupId: Long?, val companyName: String?, val companyNameEn: String?, var name: String?)
