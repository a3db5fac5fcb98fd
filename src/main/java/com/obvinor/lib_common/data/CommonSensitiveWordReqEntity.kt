/*
 * Holds two non-null strings, pullTime and endTime, as one immutable value.
 */
package com.obvinor.lib_common.data

data class CommonSensitiveWordReqEntity(
    val pullTime:String,
    val endTime:String
)
