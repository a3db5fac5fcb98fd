/*
 * Holds one order list entry as an immutable value: the parties, status codes, totals, segment and
 * linked inquiry, quote and order ids. Consignee, consigner and customer share one party type, and
 * any reference-typed field, plus subOrderType, may be null.
 */
package com.obvinor.lib_common.data

/**
 * Generated equals and hashCode compare every constructor property, so two items with the same
 * orderId but different status are unequal.
 */
data class OrderListItemRepEntity(
    //    收货人 对象
    val consignee: OrderListConsigneeRepEntity?,
    //  收货人 总的数量
    val consigneeTotal: Int,
    val consigner: OrderListConsigneeRepEntity?,
    //    货币单位
    val currencyCode: String?,
    val currentAccountIdentity: String?,
    //    账户 对象
    val customer: OrderListConsigneeRepEntity?,
    //  创建日期
    val dateCreate: String?,
    //    是否换港
    val ifPortChange: Boolean,
    val ifSelfBuiltOrder: Boolean,
    //  运价 状态
    val inquiryStatus: Int,
    //  订单状态
    val orderStatus: String?,
    //    订单标签
    val orderTag: Int,
    //  报价 状态
    val quoteStatus: Int,
    //  报价 个数
    val quoteTotal: Int,
    val segmentCode: String?,
    val segmentId: String?,
    //  状态
    val status: Int,
    val totalAmountConfirmed: Double,
    val totalAmountEstimated: Double,
    val totalAmountEstimatedInterval: String?,
    val totalAmountFinal: Double,
    val segment: OrderListSegmentRepEntity?,
    val inquiryId: String?,
    val quoteId: String?,
    val orderId: String?,
    val subOrderType: Int?,
    val ifTwoToThreeLogic: Boolean
)
