package com.draravo.order.data

// 添加油询价基本信息类
data class AddOilInquiryAOVo(
    val areaCode: String?,
    val agentPortName: String?,
    val phone: String?,
    val inquiryWay: String?,
    val payTypeId: String?,
    val listOilDetail: ArrayList<OilDetailVo>?
)
