/*
 * Read-only user profile. Every field may be null except nickName, which callers must always
 * supply.
 */
package com.obvinor.chat.entity

data class ChatMessageExtrasUserEntity(
    val companyName: String?,
    val userAccountId: String?,
    val id: String?,
    val username: String?,
    val photo: String?,
    val nickName: String,
    val groupPhoto: String?,
    val groupNickName: String?,
    val userAccountType: String?
)
