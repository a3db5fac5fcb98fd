/*
 * Request for one page of inquiries, sorted by "arrival_time" unless orderBy is given, filtered by
 * a TaskQuoteListQueryEntity.
 */
package com.draravo.task.data

data class TaskQuotaInquiryListReqEntity(val current: Int, val size: Int, val orderBy: String = "arrival_time",val query: TaskQuoteListQueryEntity) {

}
