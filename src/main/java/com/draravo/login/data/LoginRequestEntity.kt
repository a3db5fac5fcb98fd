/*
 * Pairs a type string with a mutable selection flag, false by default.
 */
package com.draravo.login.data

data class LoginRequestEntity(val type: String, var isSelect: Boolean = false)
