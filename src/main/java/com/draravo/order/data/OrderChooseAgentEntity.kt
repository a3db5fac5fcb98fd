/*
 * Describes one agent choice. isSelect is mutable, defaults to false and takes part in data-class
 * equality.
 */
package com.draravo.order.data

data class OrderChooseAgentEntity(
    val companyFullName: String?,
    val companyShortName: String?,
    val level: Int,
    var isSelect: Boolean = false
)
