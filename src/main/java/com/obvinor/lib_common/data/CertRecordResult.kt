/*
 * Immutable result holding a file id, its URL and text content.
 */
package com.obvinor.lib_common.data

data class CertRecordResult(
    val fileId: String,
    val fileUrl: String,
    val content: String
)
