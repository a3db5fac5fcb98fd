/*
 * Read-only record of a user's names, flag codes, silence setting and appkey.
 */
package com.obvinor.chat.entity

data class ChatMessageAtUserInfoEntity(
    val nickName: String? = "",
    val username: String? = "",
    val flag: Int,
    /*是否静音*/
    val keep_silence: Boolean,
    val shield_flag: Int,
    val appkey: String?,
)
