/*
 * Holds one bank account record with every field nullable; its dates are plain strings and del has
 * three states.
 */
package com.draravo.order.data

/**
 * Equality covers all seventeen properties, so records differing only in dateUpdate or version
 * compare unequal.
 */
data class OrderBankAccountInfoEntity(
    val id:String?,
    val accountNo:String?,
    val bankAddress:String?,
    val countryId:String?,
    val bankName:String?,
    val beneficiaryName:String?,
    val branch:String?,
    val currency:String?,
    val dateCreate:String?,
    val dateUpdate:String?,
    val dateDelete:String?,
    val del:Boolean?,
    val source:Int?,
    val organizationId:String?,
    val swiftCode:String?,
    val version:String?,
    val countryName:String?)
