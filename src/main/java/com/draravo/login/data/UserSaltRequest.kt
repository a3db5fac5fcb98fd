/*
 * Request data holding an optional login name, phone and phone code, plus a required type.
 */
package com.draravo.login.data

data class UserSaltRequest (
    val loginName: String ? = null,
    val phone: String ? = null,
    var phoneCode : String ? = null,
    val type : String
)
