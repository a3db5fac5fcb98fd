/*
 * Optional task-list filters plus paging; every property defaults to null, so it can be built with
 * no arguments.
 */
package com.draravo.task.data

import com.obvinor.lib_common.data.PageVo
import java.util.ArrayList

data class TaskListRequest(
    var segmentStatus: Int? = null,
    var shipName: String? = null,
    var shipIdList: ArrayList<String>? = null,
    var page: PageVo? = null
)
