/*
 * Pairs one task's form data with its form key; either may be null.
 */
package com.draravo.order.data

data class OrderTaskFormsEntity(
    val formData: OrderTaskFormDataEntity?,
    val formKey: String?,
)
