/*
 * Pairs two nullable texts, textCn and textEn, used as a warning message's subtitle.
 */
package com.obvinor.me.data

data class MeWarnMessageSubTitleEntity(
    val textCn: String?,
    val textEn: String?
)
