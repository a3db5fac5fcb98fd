/*
 * Describes a page request in which only current is required; the other three fields have defaults
 * and also accept null.
 */
package com.obvinor.lib_common.data

data class PageVo(
    val current: Int,
    val isAsc: Boolean? = false,
    val orderBy: String? = "",
    val size: Int? = 0
)
