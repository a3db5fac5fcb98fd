/*
 * Immutable value holder carrying a single non-null portId string.
 */
package com.obvinor.lib_common.data

data class QualificationRequest(
    val portId  : String
)
