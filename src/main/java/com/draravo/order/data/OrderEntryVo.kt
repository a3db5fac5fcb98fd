/*
 * Holds one entry of an order as an immutable data class.
 */
package com.draravo.order.data

/**
 * Only weight and status are non-null; both config-info fields share one type.
 */
data class OrderEntryVo(
        val weight: Int,
        val status: Int,
        val dateCreate: String?,
        val id: String?,
        val serviceItemConfigId: String?,
        val originalServiceItemConfigId: String?,
        val serviceItemName: String?,
        val definitionKey: String?,
        val serviceItemConfigInfo: OrderServiceItemConfigInfoEntity?,
        val serviceItemConfigInfoCloneDeep: OrderServiceItemConfigInfoEntity?,
        val originalEntryId: String?
)
