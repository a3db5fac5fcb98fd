/*
 * Holds one entry's cost inquiry record as an immutable value, where only the three Boolean flags
 * are non-null and inquiryCosts, remark and sort are typed Any?, so readers must null-check or
 * cast them.
 */
package com.draravo.order.data

/**
 * The generated equals, hashCode and copy cover all nineteen properties, so two records with
 * different config info objects count as unequal.
 */
data class EntryInquiryCostsVo(
    val amountEstimated: Int?,
    val dateCreate: String?,
    val definitionKey: String?,
    val id: String?,
    val ifInquiryImport: Boolean,
    val ifOriginal: Boolean,
    val inquiry: Boolean,
    val inquiryCosts: Any?,
    val originalConsigneeId: String?,
    val originalEntryId: String?,
    val originalServiceItemConfigId: String?,
    val remark: Any?,
    val segmentCode: String?,
    val serviceItemConfigId: String?,
    val serviceItemConfigInfo: OrderServiceItemConfigInfoEntity?,
    val serviceItemConfigInfoCloneDeep: OrderServiceItemConfigInfoEntity?,
    val serviceItemConfigInfoStr: String?,
    val serviceItemName: String?,
    val sort: Any?
)
