/*
 * Requests one page of quote inquiries, ordered by arrival_time unless orderBy is given.
 */
package com.draravo.voyage.data

data class VoyageQuotaInquiryListReqEntity(
    val current: Int,
    val size: Int,
    val orderBy: String = "arrival_time",
    val query: VoyageQuoteListQueryEntity
)
