/*
 * Pairs an AMap point of interest with a mutable selection flag, initially false.
 */
package com.obvinor.chat.entity

import com.amap.api.services.core.PoiItem

data class ChatSearchAroundEntity(
    var poiItem: PoiItem,
    var isSelected: Boolean = false
)
