/*
 * Groups nullable extras with a media URL and media ID.
 */
package com.draravo.lib_websocket.im.bean

data class MessageBody(
    val extras: MessageExtras?,
    val mediaUrl: String?,
    val mediaId: String?
)
