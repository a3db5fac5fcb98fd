/*
 * Wraps one page of results in a nullable records list plus paging counters.
 */
package com.obvinor.lib_common.data

data class BasePageRecordsResult<T>(
    val records: ArrayList<T>?,
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int
)
