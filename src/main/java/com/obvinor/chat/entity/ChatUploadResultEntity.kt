/*
 * Upload response carrying the file's HTTP-accessible url, which may be null.
 */
package com.obvinor.chat.entity

data class ChatUploadResultEntity(
    //Http可访问url
    val url: String?,
)
