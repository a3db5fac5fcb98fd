/*
 * Pairs two nullable texts, textCn and textEn, used as a warning message's remark.
 */
package com.obvinor.me.data

data class MeWarnMessageRemarkEntity(
    val textCn: String?,
    val textEn: String?
)
