package com.draravo.order.data

import com.obvinor.lib_common.data.UploadResultVo

/**
 * 询价
 */
data class InquiryInfo(
    val shipId: String?, //船ID
    val shipImo: String?,
    val shipType: String?, //船舶类型
    val shipName: String?, //船名
    val arrivalPortId: String?,   //抵达港口
    val arrivalPortName: String?,
    val arrivalPortCode: String?,
    val arrivalPortTimeZone: String?,
    val previousPortId: String?, //上一港口
    val nextPortId: String?, //下一航次港口
    val previousPortName: String?,
    val nextPortName: String?,
    val nextPortCountry: Any?,
    val otherType: Any?,
    val otherId: String?,
    val otherName: String?,
    val otherShortName: String?,
    val departureTime: String?,
    val departureEstimated: Boolean?,
    val berthTime: String?,
    val berthEstimated: Boolean?,
    val arrivalTime: String?,
    val arrivalEstimated: Boolean?,
    val berthCode: String?,
    val id: String?,
    val orderId: String?,
    val temporary: Boolean,
    val isAnonymous: Boolean,
    val orderNumber: String?, //订单编号
    val status: Int,
    val payStatus: Int,
    val dateCreate: String?, //申请时间
    val currentExchange: Double, //实时汇率
    val orderTypeId: String?,
    val orderTypeFlag: String?,
    val orderTypeName: String?,
    val orderTypeCode: String?,
    val quoteTotal: Int,
    val consigneeTotal: Int, //收货人总数
    val consignerWatched: Boolean, //客户关注
    val portCountry: PortCountryVo?, //国家
    val previousPortCountry: PortCountryVo?, //上一航次国家
    val orderEntries: ArrayList<OrderEntryVo>?,
    val inquiryConsignees: ArrayList<InquiryConsigneesVo>?,
    val voyageNumber: String?,
    val financeNumber: String?,
    val slylvygNo: String?,
    val listInquiry: Any?,
    val segmentCode: String?,
    val inquiryTypeId: String?,
    val inquiryName: String?,
    val inquiryWay: Int,
    val segmentInfo: SegmentInfoVo?,
    val quoteParentFormVO: Any?,
    val isEntrust: Any?,
    val ifAddInquiry: Any?,
    val voyageInquiryTypeName: String?,
    val shipOilInfoVO: Any?,
    val serviceContent: Any?,
    val serviceNode: Any?,
    val riskPoint: Any?,
    val operatingInstructions: Any?,
    val consignerName: String?,
    val currencyCode: String?,
    val shipFiles: ArrayList<String>?,
    val shipFileList: ArrayList<UploadResultVo>?
)
