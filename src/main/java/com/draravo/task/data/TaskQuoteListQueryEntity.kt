/*
 * Query filter for the quote list: the status codes to match, and a ship id that is optional
 * because it has a default.
 */
package com.draravo.task.data

data class TaskQuoteListQueryEntity(val status: ArrayList<Int>,val shipId:String = "")
