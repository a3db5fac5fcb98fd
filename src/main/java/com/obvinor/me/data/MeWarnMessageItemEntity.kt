/*
 * Holds one warning message: identifiers, ship and service names, creation time, a url, and four
 * two-language text parts.
 */
package com.obvinor.me.data

data class MeWarnMessageItemEntity(
    val businessId: String?,
    val businessType: String?,
    val createTime: String?,
    val id: String?,
    var read: Boolean = false,
    val serviceItemName: String?,
    val shipName: String?,
    val templateCode: String?,
    val url: String?,

    val remark:  MeWarnMessageRemarkEntity?,
    val subtitle:  MeWarnMessageSubTitleEntity?,
    val taskName:  MeWarnMessageTaskNameEntity?,
    val title:  MeWarnMessageTitleEntity?,
)
