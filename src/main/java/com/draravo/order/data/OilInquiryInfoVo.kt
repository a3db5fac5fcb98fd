/*
 * Carries one inquiry record whose values are all nullable, so any field may be absent.
 */
package com.draravo.order.data

import java.util.ArrayList

/**
 * listShipOilCostVO and consigneeDetailVO are typed Any?, so they carry no compile-time shape, and
 * shipOilConsigneeVO is a mutable ArrayList that copy() shares.
 */
data class OilInquiryInfoVo(
    val id: String?,
    val segmentCode:String?,
    val areaCode:String?,
    val areaCodeNum:String?,
    val phone:String?,
    val agentPortName:String?,
    val agentPortMail:String?,
    val agentPortNote:String?,
    val accountId:String?,
    val dateCreate:String?,
    val listShipOilCostVO:Any?,
    val consigneeDetailVO:Any?,
    val shipOilConsigneeVO: ArrayList<ShipOilConsigneeVO>?
)
