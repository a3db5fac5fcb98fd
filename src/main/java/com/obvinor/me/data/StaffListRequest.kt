/*
 * Pairs an integer audit status with a PageVo paging value.
 */
package com.obvinor.me.data

import com.obvinor.lib_common.data.PageVo

data class StaffListRequest(
    val auditStatus: Int,
    val page: PageVo
)
