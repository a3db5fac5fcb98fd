package com.draravo.order.data

/**
 * 分段信息VO
 */
data class SegmentInfoVo(
    val shipId: String?,  // 船舶ID
    val shipImo: String?,  // 船舶IMO
    val shipName: String?,  // 船舶名称
    val shipType: String?,  // 船舶类型
    val arrivalPortId: String?,  // 目的港
    val arrivalPortName: String?,  // 目的港
    val arrivalPortCode: String?,  // 到港code
    val arrivalPortTimeZone: String?,  // 到港时区
    val previousPortId: String?,  // 上一港口
    val nextPortId: String?,  // 下一港口
    val previousPortName: String?,  // 上一港口
    val nextPortName: String?,  // 下一港口
    val portCountry: PortCountryVo?,  // 国家信息
    val previousPortCountry: PortCountryVo?,
    val nextPortCountry: PortCountryVo?,
    val otherType: Any?,  // 客户方类型
    val otherId: String?,  // 客户id
    val otherName: String?,  // 客户方名称
    val otherShortName: String?,  // 客户方简称
    val departureTime: String?,  // 离港时间
    val departureEstimated: Boolean,  // 离港时间是否计算的
    val berthTime: String?,  // 靠泊时间
    val berthEstimated: Boolean,  // 靠泊时间是否计算的
    val arrivalTime: String?,  // 抵港时间
    val arrivalEstimated: Boolean,  // 抵港时间是否计算得来
    val berthCode: String?,  // 泊位代码
    val segmentCode: String?,  // 分段code
    val preTotalAmount: Any?,  // 上一段总计
    val nextTotalAmount: Any?,  // 下一段总计
    val orderId: String?  // 订单编号
)
