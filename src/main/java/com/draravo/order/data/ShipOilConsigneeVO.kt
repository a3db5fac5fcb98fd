/*
 * Holds one consignee record tying a ship-oil entry and its inquiry to an order consignee, with
 * RMB and USD prices and a string exchange rate.
 */
package com.draravo.order.data

data class ShipOilConsigneeVO(

    val id:String?,

    val shipOilId:String?,

    val shipOilInquiryId:String?,

    // 订单收货账户Id
    val orderConsigneeId:String?,

    // 来源订单收货账户id
    val originalConsigneeId:String?,

    // 汇率
    val exchangeRate:String?,

    // 人民币价格
    val rmbPrice:Double,
    // 美元价格
    val usdPrice:Double,
    // 收货账号id
    val consigneeAccountId:String,
    // 创建时间
    val dateCreate:String
)
