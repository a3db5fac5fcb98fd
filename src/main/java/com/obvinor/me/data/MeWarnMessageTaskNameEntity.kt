/*
 * Pairs two nullable texts, textCn and textEn, used as a warning message's taskName.
 */
package com.obvinor.me.data

data class MeWarnMessageTaskNameEntity(
    val textCn: String?,
    val textEn: String?
)
