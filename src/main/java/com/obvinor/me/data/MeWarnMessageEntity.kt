/*
 * One page of warning messages: paging counters, the page's records and a condition.
 */
package com.obvinor.me.data

import java.util.ArrayList

data class MeWarnMessageEntity(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val records: ArrayList<MeWarnMessageItemEntity?>?,
    val condition: String?

)
