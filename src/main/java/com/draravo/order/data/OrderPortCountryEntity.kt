/*
 * Describes a port's country; all four nullable fields must be passed, having no defaults.
 */
package com.draravo.order.data

data class OrderPortCountryEntity(
    val id :String?,
    val name :String?,
    val code :String?,
    val url :String?,
)
