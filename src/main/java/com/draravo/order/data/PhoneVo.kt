/*
 * Holds a phone number string together with its code string.
 */
package com.draravo.order.data

data class PhoneVo (
    val phone:String,
    val code:String
)
