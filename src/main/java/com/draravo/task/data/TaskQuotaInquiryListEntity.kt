/*
 * One page of inquiry results: page number, page count, page size, total count and records, which
 * may be null.
 */
package com.draravo.task.data

data class TaskQuotaInquiryListEntity(
   val current: Int,
   val pages: Int,
   val size: Int,
   val total: Int,
   val records: ArrayList<TaskQuoteInquiryListItemEntity> ?
)
