/*
 * Holds one non-null param name with its non-null string value.
 */
package com.obvinor.lib_common.data

data class KeyListParams(
    val param: String,
    val value: String
)
