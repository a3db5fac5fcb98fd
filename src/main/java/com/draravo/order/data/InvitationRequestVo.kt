/*
 * Groups the values of one request into a single immutable-by-default record, with a few mutable
 * fields that callers may fill in after construction.
 */
package com.draravo.order.data

import com.obvinor.lib_common.data.UploadResultVo

/**
 * As a data class, equality, hashCode and copy() cover every constructor property. copy() is
 * shallow, so the ArrayList fields stay shared between copies. Properties without defaults must be
 * passed explicitly, even as null. Only the var properties can be reassigned later.
 */
data class InvitationRequestVo(
    var originalQuoteId: String? = null,
    var agencies: ArrayList<String>? = null,
    val inquiryTypeId: String?,
    val arrivalTime: Long?,
    val shipId: String?,
    val shipImo: String?,
    val shipName: String?,
    val isAnonymous: Boolean?,
    var voyageNumber: String?,
    val financeNumber: String? = null,
    val otherId: String?,
    val otherType: String?,
    val otherName: String?,
    val portName: String?,
    val arrivalPortId: String?,
    val nextPortName: String? = null,
    val nextPortId: String? = null,
    val previousPortName: String?,
    val previousPortId: String?,
    val inquiryName: String?,
    val inquiryWay: Int?,
    val serviceType: Int? = null,
    val orderTypeName: String? = null,
    val orderTypeId: String?,
    val consignees: ArrayList<String>?,
    var consigneesPreview: ArrayList<AgentVo>? = null,
    val serviceItemConfigs: ArrayList<ServiceItemConfigsVo>?,
    val addOilInquiryAO: AddOilInquiryAOVo? = null,
    val orderTypeCode: String?,
    val orderInquiryId: String?,
    var segmentCode: String? = "",
    var currencyCode: String?,
    var shipFiles: ArrayList<String>?,
    var shipFileList: ArrayList<UploadResultVo>?,
)
