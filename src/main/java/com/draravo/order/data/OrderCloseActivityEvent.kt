/*
 * Holds one Boolean flag, isClose, passed around as an event.
 */
package com.draravo.order.data

data class OrderCloseActivityEvent(
    val isClose: Boolean
)
