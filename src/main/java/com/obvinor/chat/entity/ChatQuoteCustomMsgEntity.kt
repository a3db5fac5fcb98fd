package com.obvinor.chat.entity

/**
 * Statuses, inquiry way and both flags are non-null, but orderStatus may be null; equality and
 * copy compare every field.
 */
data class ChatQuoteCustomMsgEntity(
    val shipName: String?,          //船舶名称
    val inquiryId: String?,         //询价任务ID
    val inquiryStatus: Int,        //询价任务状态
    val quoteId: String?, //报价任务ID
    val arrivalEstimated: Boolean, //是否计算预计到达时间
    val quoteStatus:Int,//报价任务状态
    val arrivalTime: String?,//预计到达时间
    val imo: String?,           //船舶IMO
    val portName: String?,        //首选加油港口
    val previousPortName: String?,  //前一个目的港
    val segmentCode: String?, //询价片段
    val originalQuoteId: String?,//原始报价详情ID
    val orderTypeName: String?,    //任务类型
    val inquiryWay: Int,//询价方式
    val ifBunker: Boolean, //是否有加油请求
    val orderTypeCode: String?, //询价类型
    val orderId: String?,           //订单ID
    val orderStatus:Int?,//订单状态
)
