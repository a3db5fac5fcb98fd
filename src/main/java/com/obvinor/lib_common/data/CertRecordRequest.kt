/*
 * Request body pairing a key with its source, both required.
 */
package com.obvinor.lib_common.data

data class CertRecordRequest(
    val key: String,
    val source: String
    )
