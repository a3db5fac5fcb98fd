/*
 * Country option holding a nullable id and display name.
 */
package com.draravo.order.data

data class ContactCountryVo(val id: String?,  val name: String?)
