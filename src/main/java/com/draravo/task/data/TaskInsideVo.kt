package com.draravo.task.data

/**
 * Equality and hashCode cover every field, including the mutable orderEntries list, so changing
 * that list after putting an instance in a hash set or map breaks lookups. Times stay raw strings,
 * and arrivalTime needs arrivalPortTimeZone to be read correctly. The five non-null Boolean flags
 * must always be supplied.
 */
data class TaskInsideVo   (
    /*抵港时间是否预估*/
    val arrivalEstimated:Boolean,
    /*到达港口JDPortCode*/
    val arrivalPortCode:String?,
    /*到达港口id*/
    val arrivalPortId:String?,
    /*到达港口名称*/
    val arrivalPortName:String?,
    /*预计抵港时间（港口当地时区）*/
    val arrivalTime:String?,
    /*靠泊时间是否预估*/
    val berthEstimated: Boolean,
    /*靠泊时间（港口当地时区？）*/
    val berthTime:String?,
    /*泊位编号*/
    val berthCode:String?,
    /*离港时间*/
    val departureTime:String?,
    /*离港时间是否预估*/
    val departureEstimated: Boolean,
    /*是否已关注*/
    val follow: Boolean,
    /*im通知信息*/
    val imMessage: ImMessageVo?,
    /*下一目的地港口国家*/
    val nextPortCountry: TaskPortCountry?,
    /*下一目的地港口id*/
    val nextPortId:String?,
    /*下一目的地港口名称*/
    val nextPortName:String?,
    /*子单列表*/
    val orderEntries:ArrayList<OrderEntriesVo>?,
    /*订单状态*/
    val orderStatus:Int?,
    /*订单id*/
    val orderId:String?,
    /*船舶其他信息*/
    val other: OtherVo?,
    /*当前所在港口国家*/
    val portCountry: TaskPortCountry?,
    /*上一目的地港口国家*/
    val previousPortCountry: TaskPortCountry?,
    /*上一目的地港口id*/
    val previousPortId: String?,
    /*上一目的地港口名称*/
    val previousPortName: String?,
    /*航迹code*/
    val segmentCode: String?,
    /*航迹id*/
    val segmentId: String?,
    /*船舶id*/
    val shipId:String?,
    /*船舶IMO*/
    val shipImo:String?,
    /*船舶名称*/
    val shipName:String?,
    /*船舶类型*/
    val shipType:String?,
    /*到达港口时区*/
    val arrivalPortTimeZone:String?,
    //委托人id
    val consignerId:String?,
    val status:Int?,
    /*是否自建船*/
    val ifSelfBuild:Boolean?,
    /*群聊信息*/
    val chatGroupIdResVo: TaskChatGroupIdResVo?,

    //航次内更换起运港
    val ifPortChange:Boolean,
    /*订单类型*/
    val orderType:TaskInsideOrderType?,

    //ifLowerOrder 是否下集装箱配送
    val ifLowerOrder:Boolean?
)
