/*
 * Holds one page of quote inquiry results, with paging counts and a nullable record list.
 */
package com.draravo.voyage.data

data class VoyageQuotaInquiryListEntity(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val records: ArrayList<VoyageQuoteInquiryListItemEntity> ?
)
