/*
 * Wraps one page of items in a nullable data list plus paging counters.
 */
package com.obvinor.lib_common.data

data class BasePageResult<T>(
    val data: ArrayList<T>?,
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int
)
