/*
 * Wraps an AMap search Tip with a mutable isSelected flag, false by default, so a list can mark
 * one chosen address.
 */
package com.obvinor.chat.entity

import com.amap.api.services.help.Tip

data class ChatSearchAddressEntity(
    var poiItem: Tip,var isSelected:Boolean = false
)
