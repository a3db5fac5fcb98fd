/*
 * Holds one request's values as read-only properties; portIdList and urlList are ArrayLists, so
 * their contents can still change.
 */
package com.obvinor.me.data

import java.util.ArrayList

data class BoardCardRequest(
    val beginDate: String?,
    val boardNo: String,
    val boardRole: Int,
    val certId: Long?,
    val companyName: String,
    val countryId: String,
    val endDate: String?,
    val icpScope: Int,
    val id: Int?,
    val portIdList: ArrayList<String>,
    val urlList: ArrayList<String>
)
