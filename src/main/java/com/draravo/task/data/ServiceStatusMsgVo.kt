/*
 * Holds two nullable text values, textCn and textEn; as a data class, equality compares both.
 */
package com.draravo.task.data

data class ServiceStatusMsgVo(
    val textCn: String?,
    val textEn: String?
)
