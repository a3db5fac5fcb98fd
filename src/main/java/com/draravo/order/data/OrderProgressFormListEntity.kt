/*
 * Pairs an optional form key with its optional task form data.
 */
package com.draravo.order.data

data class OrderProgressFormListEntity(
    val formKey: String?,
    val formData: OrderTaskFormDataEntity?
)
