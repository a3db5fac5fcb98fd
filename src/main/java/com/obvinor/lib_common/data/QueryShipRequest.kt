/*
 * Immutable value holder wrapping one non-null reqInfo string.
 */
package com.obvinor.lib_common.data

data class QueryShipRequest(
    val reqInfo : String
)
