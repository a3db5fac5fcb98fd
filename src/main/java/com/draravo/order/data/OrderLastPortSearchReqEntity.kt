/*
 * Asks for ports by name; current can be reassigned, and size defaults to 20.
 */
package com.draravo.order.data

data class OrderLastPortSearchReqEntity(
    var current:Int,
    val name :String,
    val size:Int=20,
    )
