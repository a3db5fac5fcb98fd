/*
 * Holds a service item's quantity and requires values as nullable strings, with no parsing or
 * defaults.
 */
package com.draravo.task.data

data class ServiceItemConfigInfo(
    val quantity: String?,
    val requires: String?
)
