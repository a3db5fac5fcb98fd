package com.obvinor.lib_common.data

/**
 * <p>
 *     订单筛选条件
 * </p>
 */
data class OrderFilterConditionEntity(
    var shipId: String? = null,//当前船ID
    var shipImo: String? = null,//当前船IMO
    var shipName: String? = null,//当前船名称
    //港口/锚地/船厂 筛选条件
    var anchorageId: String? = null,//锚地ID
    var anchorageName: String? = null,//锚地名称
    var countryCode: String? = null,
    var countryId: String? = null,//国家、区域ID
    var countryName: String? = null,//国家、区域名称
    var portId: String? = null,//港口ID
    var portName: String? = null,//港口名称
    var shipyardId: String? = null,//船厂ID
    var shipyardName: String? = null,//船厂名称
    var countryUrl: String? = null,
    var terminalId: String? = null,//终端ID
    var terminalName:String? = null,
    //当前订单类型
    var type: String? = null,//订单类型Code
    var shipStartTime: Long? = null,//开始时间
    var shipEndTime: Long? = null,//结束时间
    var shipStatus: String? = null,
    var shipAnonymousStatus: String? = null,//是否匿名
    //当前订单状态
    var shipOrderStatusCode: Int? = null,//订单状态Code
    var shipChangePortStatus: String? = null,//是否改港
    var orderTypeStatus:String? = null,//选择订单类型状态
    //当前订单所属客户
    var shipClientId: String? = null,//客户ID
    var shipClientName: String? = null,//客户名称
    //当前订单所属服务类型
    var orderServiceTypeCode: String? = null,//服务类型Code
    var orderServiceTypeId: String? = null,//服务类型ID
    var orderServiceTypeName: String? = null,//服务类型名称
    var searchFilterCount: Int? = null
)
