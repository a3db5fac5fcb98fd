/*
 * Holds three nullable strings, each defaulting to empty when omitted.
 */
package com.draravo.login.data

data class SlideCheckBean(
    val nc_token: String?="",
    val sessionid: String?="",
    val sig: String?=""
)
