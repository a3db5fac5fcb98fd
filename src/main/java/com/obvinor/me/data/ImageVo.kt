/*
 * Pairs a fileId with its fileUrl; both are required, non-null strings.
 */
package com.obvinor.me.data

data class ImageVo(
    val fileId: String,
    val fileUrl: String
)
