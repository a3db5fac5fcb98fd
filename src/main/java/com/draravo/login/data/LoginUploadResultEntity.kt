/*
 * Holds a nullable url and objectId as one immutable result value.
 */
package com.draravo.login.data

data class LoginUploadResultEntity(
    val url: String?,
    val objectId: String?,
)
