/*
 * Pairs two nullable texts, textCn and textEn, used as a warning message's title.
 */
package com.obvinor.me.data

data class MeWarnMessageTitleEntity(
    val textCn: String?,
    val textEn: String?
)
