/*
 * Holds one order entry as a Kotlin data class: its amounts, consignee and consigner flags and
 * status texts, service item config data, and a worker value.
 */
package com.draravo.task.data

/**
 * Every property is a val except worker, which defaults to null so an instance can be built
 * without it and set later. Because worker is a constructor property, it is part of the generated
 * equals, hashCode and copy, so assigning it changes the instance's equality and its hash while it
 * sits in a hash-based set or map key.
 */
data class OrderEntriesVo(
    val amountConfirmed: Double?,
    val amountEstimated: Double?,
    val amountInitial: Double?,
    val assign: Boolean,
    val consigneeDetailWatched: Boolean,
    val consigneeNewWatched: Boolean,
    val consigneeStatusMsgCn: String?,
    val consigneeStatusMsgEn: String?,
    val consigneeStatusMsgJp: String?,
    val consignerDetailWatched: Boolean,
    val consignerNewWatched: Boolean,
    val consignerPriceWatched: Boolean,
    val consignerStatusMsgCn: String?,
    val consignerStatusMsgEn: String?,
    val consignerStatusMsgJp: String?,
    val dateCreate: String?,
    val dateUpdate: String?,
    val distant: Boolean,
    val definitionKey: String?,
    val id: String?,
    val inquiryCostItems: List<Any?>?,
    val inquiryServiceItemConfigInfo: Any?,
    val old: Boolean,
    val orderCostItems: List<Any?>?,
    val orderEntryId: String?,
    val orderId: String?,
    val originalServiceItemConfigInfo: Any?,
    val processInstanceId: String?,
    val serviceItemConfigId: String?,
    val serviceItemConfigInfo: ServiceItemConfigInfo?,
    val serviceItemConfigInfoCloneDeep: Any?,
    val serviceItemName: String?,
    val status: Int?,
    val valid: Boolean,
    val weight: Int?,
    val subOrderId: String?,
    var worker: WorkerVo? = null,
)
