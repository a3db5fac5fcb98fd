/*
 * Bundles a business type, a code and an email; none may be null.
 */
package com.obvinor.me.data

data class BindMailRequest(
    val bizType: String,
    val code: String,
    val email: String
)
