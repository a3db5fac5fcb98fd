package com.draravo.ship.data

/**
 * 服务项明细（orderEntries[]）。
 */
data class OrderEntriesVo(
    val weight: Int?,
    val status: Int?,
    val dateCreate: String?,
    val orderEntryId: String?,
    val serviceItemName: String?,
    val definitionKey: String?,
    val amountEstimated: Int?,
    val amountConfirmed: Int?,
    val consignerStatusMsgCn: String?,
    val consignerStatusMsgEn: String?,
    val consigneeStatusMsgCn: String?,
    val consigneeStatusMsgEn: String?,
    val consignerStatusMsgJp: String?,
    val serviceItemConfigId: String?,
    val instanceId: String?,
    val consignee: ConsigneeVo?,
    val old: Any?,
)
