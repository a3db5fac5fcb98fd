/*
 * Pairs a nullable param name with its nullable value in one immutable object.
 */
package com.draravo.login.data

data class LoginUserRegisterInfoKeyReqEntity(
    val param: String?,
    val value: String?,
)
