/*
 * Immutable value holder: nickName and username default to empty strings, others required.
 */
package com.draravo.lib_websocket.im.bean

data class MessageAtUserInfo (
    val nickName: String? = "",
    val username: String? = "",
    val flag: Int,
    val keep_silence: Boolean,
    val shield_flag: Int,
    val appkey: String?
)
