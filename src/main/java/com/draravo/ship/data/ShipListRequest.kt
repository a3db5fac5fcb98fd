/*
 * All four fields are mutable and start as null, so an instance can be filled in one field at a
 * time.
 */
package com.draravo.ship.data

import com.obvinor.lib_common.data.PageVo

data class ShipListRequest(
    var segmentStatus: Int? = null,
    var type: Int? = null,
    var shipIdList: ArrayList<String>? = null,
    var page: PageVo? = null
)
