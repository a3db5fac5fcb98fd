/*
 * Pairs a required event type string with a required isShow flag.
 */
package com.obvinor.lib_common.data

data class PermissionsEvent(
    val eventType: String,
    val isShow: Boolean
)
