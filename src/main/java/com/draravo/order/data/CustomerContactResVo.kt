/*
 * Page of contact records with paging counts and optional customer detail.
 */
package com.draravo.order.data

data class CustomerContactResVo (
    val records: ArrayList<CustomerContactVo>?,
    val total: Int, val size: Int, val pages: Int, val current: Int,
    var customerDetailVo: CustomerDetailVo? = null,
)
