package com.obvinor.lib_common.data

/**
 * Both ids are nullable, so either may be sent as null.
 */
data class GroupChatBtnUserInfoRequest(
    val accountId:String?,
    val userId: String?
)
