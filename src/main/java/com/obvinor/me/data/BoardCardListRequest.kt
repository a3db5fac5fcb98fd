/*
 * Request body pairing an icpScope value with paging parameters for board cards.
 */
package com.obvinor.me.data

import com.obvinor.lib_common.data.PageVo

data class BoardCardListRequest(
    val icpScope: Int,
    val page: PageVo
)
