/*
 * Request value holding only an integer login type.
 */
package com.draravo.login.data

data class AnonymityAccountLoginRequest(val loginType: Int)
