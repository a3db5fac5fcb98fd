/*
 * Holds a consigner's name and logo URL, both nullable.
 */
package com.obvinor.chat.entity

data class ChatShipConsignerListVo(
    val name: String?,
    val logoUrl: String?
)
