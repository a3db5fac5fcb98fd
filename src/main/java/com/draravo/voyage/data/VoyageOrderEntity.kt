package com.draravo.voyage.data

/**
 * Every field except the Boolean flags is nullable but has no default, so callers must pass each
 * one. The flags default to false and can be skipped only in calls that use named arguments.
 * equals, hashCode and copy cover all fields. copy is shallow, so orderNumbers and the nested
 * entities are shared with the original, and changing that ArrayList affects both instances and
 * their hash.
 */
data class VoyageOrderEntity(
    val arrivalEstimated: Boolean = false, //到港时间是否由系统估算时间
    val arrivalPortCode: String?, //到港港口code
    val arrivalPortId: String?, //到港港口id
    val arrivalPortName: String?, //到港港口名称
    val arrivalPortTimeZone: String?, //到港港口时区
    val arrivalTime: String?, //到港时间
    val berthCode: String?, //泊位code
    val berthEstimated: Boolean = false, //靠泊时间是否由系统估算得到
    val berthTime: String?, //靠泊时间
    val consigneeId: String?, //货主方id
    val consigneeName: String?, //货主方名称
    val consigneeNewWatched: Boolean = false, //最新货主是否关注该单
    val consignerWatched: Boolean = false, //船东是否关注该单
    val consignerId: String?, //当前船东
    val consignerName: String?, //当前船东
    val currentAccountIdentity: String?, //当前账户身份
    val dateCreate: String?, //该单创建时间
    val departureEstimated: Boolean = false, //离港时间是否由系统估算得到
    val departureTime: String?, //离港时间
    val id: String?,//uuid
    val ifSelfBuiltOrder: Boolean = false, //是否自建单
    val imMessage: VoyageQuoteIMMsgEntity?, //IM用户相关信息
    val nextPortCountry: VoyageQuoteListPortCountyEntity?, //下一港口缩略信息
    val nextPortId: String?,//下一港口ID
    val nextPortName: String?,  //下一港口名称
    val orderNumber: String?, //航次编号
    val orderNumbers: java.util.ArrayList<String>?, //该单关联的报价单uuid
    val orderSource: Int?, //订单来源
    val orderTypeCode: String?, //订单类型code
    val orderTypeId: String?,  //订单类型id
    val orderTypeName: String?, //订单类型名称
    val otherId: String?,  //对方Id
    val otherName: String?, //对方名称
    val otherShortName: String?, //对方简称
    val otherType: String?,
    val portCountry: VoyageQuoteListPortCountyEntity?,  //港口国家信息
    val previousPortCountry: VoyageQuoteListPortCountyEntity?, //上一港口缩略信息
    val previousPortId: String?, //上一港口Id
    val previousPortName: String?,  //上一港口名称
    val segment: OrderSegmentEntity?,  // 标记信息
    val segmentCode: String?,  //该单标记颜色
    val segmentId: String?,//标记ID
    val shipId: String?, //船舶ID
    val shipImo: String?, //船舶IMO
    val shipName: String?, //船名
    val shipType: String?,
    val status: Int?, //工作单状态
    val time: String?, //消息时间
    val totalAmountConfirmed: Double?, // 确认费用
    val totalAmountEstimated: Double?, // 预估费用
    val totalAmountFinal: Double?, // 最终费用
)
