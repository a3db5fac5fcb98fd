/*
 * Groups scene, sessionId, sign and token as one immutable, non-null value.
 */
package com.obvinor.lib_common.data

data class CommonSliderCheck(
    val scene: String,
    val sessionId: String,
    val sign: String,
    val token: String
)
