/*
 * Filters quotes by a required list of status values and an optional shipId.
 */
package com.draravo.voyage.data

data class VoyageQuoteListQueryEntity(
    val status: ArrayList<Int>,
    val shipId: String = ""
)
