/*
 * Pairs a string label with a non-null payload of any type; equality compares both.
 */
package com.obvinor.lib_common.data

data class SearchItemVo (
    val label : String,
    val data: Any
)
