/*
 * Preview data for an image: a path and its source flags; only filePath, isLocalPath and
 * originalImage can change.
 */
package com.obvinor.chat.entity

data class ChatImagePreviewEntity(
    var filePath: String?,
    var isLocalPath: Boolean,
    val isRemotePath: Boolean,
    val isEncrypted: Boolean,
    val isFile: Boolean,
    var originalImage: String = "",
)
