/*
 * Holds a phone, id and phone code, all required non-null strings.
 */
package com.obvinor.lib_common.data

data class PhoneInfoVo(
    val phone: String,
    val id: String,
    val phoneCode: String
)
