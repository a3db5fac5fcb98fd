/*
 * Holds one port record; every field, including its nested country, defaults to null.
 */
package com.draravo.order.data

data class OrderLastPortDetailEntity(
    val id :String?=null,
    val name :String?=null,
    val code :String?=null,
    val countryId :String?=null,
    val country :OrderPortCountryEntity?=null,
)
