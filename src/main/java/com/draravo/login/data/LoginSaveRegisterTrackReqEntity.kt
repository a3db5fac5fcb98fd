/*
 * Pairs a path and user id with a channel that defaults to 2.
 */
package com.draravo.login.data

data class LoginSaveRegisterTrackReqEntity (
    val channel: Int = 2,
    val path: String,
    val userId: String
)
