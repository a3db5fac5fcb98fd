/*
 * Plain holder of a shared company's audit, id, names and type, all nullable.
 */
package com.draravo.order.data

data class OrderSearchShareCompanyEntity(
        val audit:String?,
        val id:String?,
        val nameCn:String?,
        val nameEn:String?,
        val type:String?
)
