/*
 * Holds one consignee's inquiry record as a data class, with most fields nullable and several
 * typed Any? so their shape is left unchecked.
 */
package com.draravo.order.data

/**
 * Generated equals and copy use every constructor property, so two records are equal only when all
 * fields match, including the cost list contents.
 */
data class InquiryConsigneesVo(
    val id: String?,
    val consigneeId: String?,
    val consigneeName: String?, //收货方
    val adminUserName: String?,
    val consigneeVerifyStatus: Int,
    val totalAmountEstimated: Double,
    val status: Int,
    val dateUpdate: String?,
    val isReminded: Boolean,
    val consignerWatched: Boolean,
    val entryInquiryCosts: ArrayList<EntryInquiryCostsVo>?,
    val serviceContent: Any?,
    val serviceNode: Any?,
    val riskPoint: Any?,
    val operatingInstructions: Any?,
    val inquiryName: String?,
    val inquiryTypeId: String?,
    val inquiryWay: Int,
    val isAnonymous: Boolean,
    val isEntrust: Any?,
    val listInquiry: Any?,
    val nextPortCountry: PortCountryVo?,
    val nextPortId: String?,
    val nextPortName: String?
)
