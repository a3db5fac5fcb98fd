/*
 * Holds one mobile number with its code and code id, all nullable.
 */
package com.draravo.order.data

data class CustomerDetailMobileVo(
    val mobile: String?,
    val codeId: String?,
    val code: String?
)
